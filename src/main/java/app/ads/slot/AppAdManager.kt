package app.ads.slot

import adsdk.ads.manager.core.AppContextHolder
import ads.nativeplaque.view.NativeAdData

/** The ad manager, as the cached-ad loader reaches it: its native data of loaded ads, by ad id. */
class AppAdManager private constructor() {
    val cachedAds: MutableMap<Int, NativeAdData?> get() = AppContextHolder.getInstance().nativeDataMap

    companion object {
        private val manager = AppAdManager()

        @JvmStatic
        fun getInstance(): AppAdManager = manager
    }
}
