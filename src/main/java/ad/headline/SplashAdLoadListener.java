/*
 * Handles the result of a splash ad request: errors and timeouts become onLoadError, and a loaded
 * ad is cached in AdManager.splashAds before the AdParam hears onLoaded and onCached.
 */
package ad.headline;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import host.app.main.AppTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;

public class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    public final AdManager manager;
    public final AdParam ad;

    public SplashAdLoadListener(AdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }


    @Override
    public void onError(int errorCode, String errorMessage) {
        AdLogger.i(AppTag.TAG, "HeadlineExpress      errorCode" + errorCode + ",errorMessage=" + errorMessage);
        ad.onLoadError("", "", String.valueOf(errorCode), errorMessage);
    }

    @Override
    public void onTimeout() {
        // A timeout carries no SDK code, so the code argument is empty and the message is fixed.
        ad.onLoadError("", "", "", "time out");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        AdLogger.v(AppTag.TAG, "HeadlineExpress      开屏广告请求成功");
        // A null ad is reported as a load error with the same text as both code and message, and
        // nothing is cached.
        if (ttSplashAd == null) {
            AdLogger.i(AppTag.TAG, "HeadlineExpress      ttSplashAd is null");
            ad.onLoadError("", "", "ttSplashAd is null", "ttSplashAd is null");
            return;
        }
        //添加缓存
        manager.splashAds.put(ad.setupClickListeners(), ttSplashAd);
        if (ttSplashAd.getMediaExtraInfo() != null
                && !TextUtils.isEmpty((String) ttSplashAd.getMediaExtraInfo().get("request_id")))
            ad.putExtra("request_id", (String) ttSplashAd.getMediaExtraInfo().get("request_id"));

        // onLoaded and onCached are fired together here, after the ad is already in splashAds.
        ad.onLoaded();
        ad.onCached();
    }

}
