// Stand-in for the ad SDK's ad manager (SDK not served): keeps the app's ad-parameter callback.
package app.adsdk.core.manager

class AdManager private constructor() {

    var adParamCallback: ADParamCallback? = null
        private set

    fun setADParamCallback(callback: ADParamCallback) {
        adParamCallback = callback
    }

    interface ADParamCallback

    companion object {
        private val instanceLazy = lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy.value
    }
}
