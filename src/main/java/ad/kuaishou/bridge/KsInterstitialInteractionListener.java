/*
 * Relays interstitial ad interaction events from the Kuaishou SDK to the AdParam slot, mostly as
 * click, show and close notifications. It also removes the loaded ad from the shared AdCache.ads
 * map on a playback error or when the ad closes. The ad is stored under the same adSlot.getKey()
 * by KsInterstitialLoadListener.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsInterstitialAd;

import app.shell.core.AppConstants;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import ad.common.base.core.util.log.LogUtil;

public class KsInterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {

    /**
     * Its getKey() is the cache key shared with the load listener, so both listeners must be built
     * with the same slot.
     */
    public final AdParam adSlot;
    public final AdCache adCache;

    public KsInterstitialInteractionListener(AdCache adCache, AdParam adSlot) {
        this.adCache = adCache;
        this.adSlot = adSlot;
    }

    @Override
    public void onAdClicked() {
        AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    ksInterstitialAd video click");
        adSlot.onClick();
    }

    @Override
    public void onAdShow() {
        adSlot.onShow();
    }

    @Override
    public void onPageDismiss() {
        adSlot.onClose();
    }

    @Override
    public void onSkippedAd() {
        AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    ksInterstitialAd Skip");
    }

    @Override
    public void onVideoPlayEnd() {
        AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    ksInterstitialAd play end");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    Full screen video play error,errorCode="+errorCode+",extra"+extra);
        // The error code is wrapped by LogUtil.buildError with an empty message, and extra is sent
        // as a decimal string, e.g. 3 becomes "3".
        adSlot.reportPlayError(LogUtil.buildError(errorCode, ""), extra + "");
        // Evicting the entry keeps the failed ad from being fetched from the cache and shown
        // again.
        adCache.ads.remove(adSlot.getKey());
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    ksInterstitialAd play Start");
    }

    @Override
    public void onAdClosed() {
        // Cleanup happens here rather than in onPageDismiss, which only reports the close to the
        // slot.
        adSlot.release();
        adCache.ads.remove(adSlot.getKey());
        AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    ksInterstitialAd video closed");
    }
}
