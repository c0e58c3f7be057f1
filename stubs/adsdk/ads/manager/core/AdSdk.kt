// Stand-in for the ad aggregation SDK's core (SDK not served): it fetches nothing, so it holds no
// ad or matching config (so it loads none: every position is unknown), keeps each ad platform's start result, and it answers a buy-channel request with no channel.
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

    /**
     * Starts loading ads for [position]; answers the load's session id, or -1 ("no this position"):
     * with no config fetched, no position is known.
     */
    fun loadAD(position: String): Int = loadAD(position, 1, 0)

    fun loadAD(position: String, batches: Int, size: Int): Int = -1

    /** Whether a loaded ad waits for [position]: none does, as nothing is loaded. */
    fun isADReady(position: String): Boolean = getReadyParam(position) != null

    fun getReadyParam(position: String): AdManager.AdParam? = null

    interface AdEventListener {
        fun onBuyChannel(buychl: String, buychl2: String)
    }

    companion object {
        private val instanceLazy = lazy { AdSdk() }

        @JvmStatic
        fun getInstance(): AdSdk = instanceLazy.value
    }
}
