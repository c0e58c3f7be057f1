/*
 * Relays splash load results to the SplashController. Success and failure events are logged under
 * "headline" only while loader.splashAd is still null. Error and timeout both end in onFinish, and
 * a loaded ad is handed to onSplashLoaded.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AdManager.AdParam.AdEvent;
import ad.common.base.core.util.log.LogUtil;
import lqd.ke.log.AdTag;

/**
 * 开屏广告监听类
 */
public class SplashAdListener implements TTAdNative.SplashAdListener {
    public final SplashController loader;

    @Override
    public void onError(int code,String msg) {
        AdLogger.d(AdTag.TAG,"HeadlineSplash " 
                + "message=" + msg + ",code=" + code);
        if (loader.splashAd == null) {
            AdParam.logAdEvent("headline", AdEvent.LOADFAIL, loader.posId);
        }
        loader.onFinish();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        AdLogger.d(AdTag.TAG, LogUtil.newBuilder("HeadlineSplash 开屏广告请求成功")
                .append(ad.getInteractionType()).toString());
        if (loader.splashAd == null) {
            AdParam.logAdEvent("headline", AdEvent.LOADSUCC, loader.posId);
        }
        // Hands the ad over after the success event, which is logged only while splashAd is still
        // null.
        loader.onSplashLoaded(ad);
    }

    @Override
    public void onTimeout() {
        if (loader.splashAd == null) {
            AdParam.logAdEvent("headline", AdEvent.LOADFAIL, loader.posId);
        }
        AdLogger.d(AdTag.TAG,"HeadlineSplash " 
                + "开屏广告加载超时");
        loader.onFinish();
    }

    public SplashAdListener(SplashController loader) {
        this.loader = loader;
    }
}
