// Stand-in for the ad SDK's channel-matching manager (SDK not served): matching is off.
package app.adsdk.open.api.match

class MatchManager private constructor() {

    val matchEnabled: Boolean = false

    companion object {
        private val instanceLazy = lazy { MatchManager() }

        @JvmStatic
        fun getInstance(): MatchManager = instanceLazy.value
    }
}
