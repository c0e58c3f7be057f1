// Stand-in for the ad aggregation SDK's core (SDK not served): it fetches nothing, so it holds no
// ad or matching config, keeps each ad platform's start result, and it answers a buy-channel request with no channel.
package adsdk.ads.manager.core

import app.sdk.startup.listener.Listener

class AdSdk private constructor() {

    val initListeners: MutableList<Listener> = mutableListOf()

    var adConfig: Any? = null

    var mmConfig: Any? = null

    /** Whether each ad platform's SDK started, by platform name. */
    val adInitStates: MutableMap<String, Boolean> = HashMap()

    fun setADInitState(state: Boolean, platform: String) {
        adInitStates[platform] = state
    }

    fun requestBuyChannel(listener: AdEventListener) {
        listener.onBuyChannel("", "")
    }

    interface AdEventListener {
        fun onBuyChannel(buychl: String, buychl2: String)
    }

    companion object {
        private val instanceLazy = lazy { AdSdk() }

        @JvmStatic
        fun getInstance(): AdSdk = instanceLazy.value
    }
}
