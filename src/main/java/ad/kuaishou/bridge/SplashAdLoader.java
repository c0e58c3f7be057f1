/*
 * Handles the Kuaishou SDK's splash ad load results for one request. A loaded ad is stored in the
 * shared SplashAdHolder under the callback's cache key, then reported with onSplashLoaded either
 * at once or, when bidding, only after the bid is won. A null ad or an SDK error is reported
 * through callback.fail.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import adsdk.core.log.LogTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import ad.common.base.core.util.log.LogUtil;

public class SplashAdLoader implements KsLoadManager.SplashScreenAdListener {

    public final SplashAdHolder splashCache;

    public final AdParam callback;

    public SplashAdLoader(SplashAdHolder splashCache, AdParam callback) {
        this.splashCache = splashCache;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        AdLogger.debug(LogTag.TAG, "KSAgent     Splash load failed;errorCode=" + i + ",errorMsg=" + s);
        callback.fail("","", LogUtil.toErrorCode(i,""), s);
    }

    @Override
    public void onRequestResult(int adNumber) {
        // The reported ad count is only logged and changes nothing here.
        AdLogger.debug(LogTag.TAG, "KSAgent     Splash onRequestResult  " + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd != null) {
            AdLogger.debug(LogTag.TAG, "KSAgent     Splash load success" + ksSplashScreenAd.getECPM());
            // The ad is cached before any bid, so it stays stored even if the bid is lost.
            splashCache.splashAds.put(callback.getCacheKey(), ksSplashScreenAd);
            if (callback.isBidding()) {
                callback.bidCallback = new AdParam.BidCallback() {
                    @Override
                    public void onWin() {
                        AdLogger.debug(LogTag.TAG, "KSAgent     Splash load bid onWin");
                        callback.onSplashLoaded();
                    }

                    @Override
                    public void onFail() {
                        // A lost bid is only logged; neither onSplashLoaded nor fail is called for
                        // it.
                        AdLogger.debug(LogTag.TAG, "KSAgent     Splash load bid onFail");
                    }
                };

                callback.bid(ksSplashScreenAd.getECPM());
            } else {
                callback.onSplashLoaded();
            }
        } else {
            AdLogger.debug(LogTag.TAG, "KSAgent     Splash loaded,but is null");
            callback.fail("","","","ksSplashScreenAd is null");
        }
    }

}
