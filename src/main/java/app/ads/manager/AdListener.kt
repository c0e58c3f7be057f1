package app.ads.manager

import adsdk.ads.manager.core.AdErrorInfo
import adsdk.ads.manager.core.AdParam

/**
 * What the ad SDK tells the placement that asked it to load: an ad loaded, an error, the end of
 * the load.
 */
interface AdListener {
    fun logEvent(ad: AdParam?, error: AdErrorInfo?)

    fun onAdLoaded(ad: AdParam?)

    fun finish()
}
