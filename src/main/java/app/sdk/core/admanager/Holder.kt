package app.sdk.core.admanager

import adsdk.ads.manager.core.AdSdk

/** The ad SDK, as the ad cache reaches it. */
object Holder {
    @JvmStatic
    fun instance(): AdSdk = AdSdk.getInstance()
}
