package app.sdk.ads.api.listener

import adsdk.ads.manager.core.AdErrorInfo
import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.OpenResult

/**
 * Receives the events of the ads that the ad manager loads and shows.
 */
interface AdEventListener {
    fun onClicked(param: AdParam)

    fun onNativeLoaded(param: AdParam)

    fun onOpenResult(param: AdParam, result: OpenResult, errorInfo: AdErrorInfo?)

    fun onStatusChanged(param: AdParam, status: Int)
}
