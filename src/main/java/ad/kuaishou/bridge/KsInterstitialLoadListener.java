/*
 * Receives the interstitial load result, reports it to the slot and, on success, stores the first
 * ad in AdCache.ads under the slot's key. The interaction listener later evicts it from there.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.shell.core.AppConstants;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import ad.common.base.core.util.log.LogUtil;

public class KsInterstitialLoadListener implements KsLoadManager.InterstitialAdListener {

    public final AdParam adSlot;
    public final AdCache adCache;

    public KsInterstitialLoadListener(AdCache adCache, AdParam adSlot) {
        this.adCache = adCache;
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdLogger.e(AppConstants.TAG,"KsInterstitialAdAgent    Intersitial video load fail,errorCode="+errorCode+"errorMsg="+errorMsg);
        // Passes the SDK code through LogUtil.buildError, with an empty message, and the SDK's own
        // message separately.
        adSlot.fail("", "", LogUtil.buildError(errorCode, ""), errorMsg);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AdLogger.e(AppConstants.TAG,"KsInterstitialAdAgent    Intersitial video  onRequestResult "+adNumber);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // The load start is only reported once the callback arrives, just before success or
        // failure.
        adSlot.onLoadStart();
        if (list != null && list.size() > 0){
            adSlot.onLoadSuccess();
            AdLogger.i(AppConstants.TAG,"KsInterstitialAdAgent    Intersitial load success");
            // Only the first ad is kept and any others in the list are dropped. put also replaces
            // any earlier ad under the same key.
            adCache.ads.put(adSlot.getKey(),list.get(0));
        }else {
            // A null or empty list counts as a failure that has no error code.
            adSlot.fail("", "", "", "Ad data is null");
        }
    }
}
