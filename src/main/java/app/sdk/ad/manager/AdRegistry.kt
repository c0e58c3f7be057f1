package app.sdk.ad.manager

import app.ads.manager.AdListener

/** The ad SDK's listeners for the loads it runs, by the position's strategy name. */
class AdRegistry private constructor() {
    val listeners = HashMap<String, AdListener?>()

    companion object {
        private val registry = AdRegistry()

        @JvmStatic
        fun instance(): AdRegistry = registry
    }
}
