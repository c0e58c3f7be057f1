package app.ads.slot

import adsdk.ads.manager.core.AdParam
import ads.nativeplaque.view.NativeAdData

/** The native data that the ad manager collected for a loaded ad. */
class NativeAdStore private constructor() {
    fun getAd(ad: AdParam): NativeAdData? = AppAdManager.getInstance().cachedAds[ad.adId]

    companion object {
        private val store = NativeAdStore()

        @JvmStatic
        fun getInstance(): NativeAdStore = store
    }
}
