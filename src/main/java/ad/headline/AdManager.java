/*
 * Loads rewarded-video ads through the TTAdSdk and holds per-ad state that the listener classes
 * fill and the close methods tear down. Every map is a SparseArray keyed by the int that
 * ad.setupClickListeners() returns, so an entry put by one callback can be found and removed later
 * from the same AdParam. loadAd waits two seconds before its very first request so the screen can
 * be measured first. closeExpressAd, closeLayoutAd and closeBanner each drop their map entry and
 * then call release on the AdParam.
 */
package ad.headline;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import host.app.main.AppTag;

import org.json.JSONException;
import org.json.JSONObject;

import ad.common.base.core.util.log.LogUtil;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ad.core.config.global.device.DeviceConfig;
import ad.core.common.util.screen.ScreenSize;
import ad.core.common.util.screen.ScreenSizeLoader;

public class AdManager {

    /**
     * Filled by SplashAdLoadListener.onSplashAdLoad under the ad's key as soon as a non-null
     * splash ad arrives.
     */
    public SparseArray<TTSplashAd> splashAds = new SparseArray<>();//封装的开屏广告数据集
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
    public SparseArray<Boolean> shownFlags = new SparseArray<>();
    /**
     * Set by initImageSize from the measured screen size and passed to setImageAcceptedSize; both
     * stay 0 until the first loadAd call has run it.
     */
    public int imageWidth;
    public int imageHeight;
    public SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Rendered express banner views, put by ExpressAdListener.onRenderSuccess and destroyed by
     * closeBanner.
     */
    public SparseArray<View> bannerViews = new SparseArray<>();
    public SparseArray<View> nativeViews = new SparseArray<>();
    public int lastState = -1;
    public SparseArray<TTNativeExpressAd> nativeExpressAds = new SparseArray<>();
    public int retryCount = -1;
    public int lastPosition = -1;
    public boolean canShow = true;
    /**
     * Looked up, destroyed and cleared by closeLayoutAd.
     */
    public SparseArray<RelativeLayout> bannerLayouts = new SparseArray<>();
    public boolean loading=false;
    /**
     * Loaded reward videos, stored right after the AdParam has been told onLoaded.
     */
    public SparseArray<TTRewardVideoAd> rewardVideoAds=new SparseArray<>();
    /**
     * Counts every loadAd call; only the value 1 triggers the size setup and the delay, and every
     * later call builds the request directly.
     */
    public int loadCount=0;
    /**
     * Builds an AdSlot from the AdParam and requests a rewarded video; results come back only
     * through the listener, which reports errors, load and cache to the AdParam and stores the ad
     * in rewardVideoAds.
     */
    public void loadAd(final AdParam ad) {
      loadCount ++;
        //首次调用先初始化图片尺寸，2秒后再加载
        if(loadCount ==1){
            initImageSize();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd(ad);
                }
            },2000);
            return;
        }
        int myOrientation;
        // Orientation 0 in the device config maps to HORIZONTAL; any other value, for example 1,
        // gives VERTICAL.
        if (DeviceConfig.getConfig().orientation == 0) {
            myOrientation = TTAdConstant.HORIZONTAL;
        } else {
            myOrientation = TTAdConstant.VERTICAL;
        }
        AdLogger.i(AppTag.TAG, "HeadlineExpress      myOrientation = " + myOrientation);

        // tradeId and sid travel to the SDK as media extra; if a put fails, the exception is only
        // printed and the slot is still built with whatever keys were added.
        JSONObject json = new JSONObject();
        try {
            json.put("tradeId", ad.getTradeId());
            json.put("sid", ad.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The express size is fixed at 500 by 500, while the image size uses the screen dimensions
        // measured by initImageSize.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(ad.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(Utils.get_androidid())
                .setMediaExtra(json.toString())
                .setOrientation(myOrientation)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AppContextHolder.getInstance().context);

        ttAdNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.showMessage("HeadlineExpress      loadVideo : onError", msg, AppTag.TAG);
                // Only the SDK code and message are passed on; the first two arguments are left
                // empty.
                ad.onLoadError("", "", String.valueOf(code), msg);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {

                AdLogger.i(AppTag.TAG, "HeadlineExpress      loadVideo : onRdVideoVrLoad");

                // request_id is copied into the AdParam extras only when the media extra map holds
                // a non-empty string under that key.
                if (ttRewardVideoAd != null
                        && ttRewardVideoAd.getMediaExtraInfo() != null
                        && !TextUtils.isEmpty((String) ttRewardVideoAd.getMediaExtraInfo().get("request_id")))
                    ad.putExtra("request_id", (String) ttRewardVideoAd.getMediaExtraInfo().get("request_id"));
                // onLoaded runs before the ad is stored, so code that reacts to it cannot yet find
                // the ad in rewardVideoAds.
                ad.onLoaded();
                rewardVideoAds.put(ad.setupClickListeners(), ttRewardVideoAd);
                // The play-again listener only reports the second viewing: a show sends SELFSHOW
                // then SHOW, and a bar click sends CLICKED, each tagged "again".
                ttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.d(AppTag.TAG, "HeadlineExpress    PlayAgain  onVideo onAdShow");
                        ANat.nativeEventChanged(ad.buildEvent(AdParam.AdEvent.SELFSHOW, "again"));
                        ANat.nativeEventChanged(ad.buildEvent(AdParam.AdEvent.SHOW, "again"));
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.d(AppTag.TAG, "HeadlineExpress    PlayAgain  onVideo onAdVideoBarClick");
                        ANat.nativeEventChanged(ad.buildEvent(AdParam.AdEvent.CLICKED, "again"));
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.d(AppTag.TAG, "HeadlineExpress    PlayAgain  onVideo onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String msg) {
                        AdLogger.d(AppTag.TAG, "HeadlineExpress    PlayAgain  onVideo onRewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            // The no-argument cached callback does nothing; only the overload below calls
            // onCached.
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                AdLogger.i(AppTag.TAG, "HeadlineExpress      loadVideo : onRdVideoCached有参数");
                ad.onCached();
            }
        });

    }

    /**
     * Measures the screen once; loadAd calls this only on its first invocation, so later size
     * changes are not picked up.
     */
    public void initImageSize() {
        ScreenSize screenSize = ScreenSizeLoader.load(AppContextHolder.getInstance().context);
        imageWidth = screenSize.width;
        imageHeight = screenSize.height;
    }

    /**
     * Removes the express ad stored under the ad's key, then releases the AdParam.
     */
    public void closeExpressAd(AdParam ad) {
        expressAds.remove(ad.setupClickListeners());
        ad.release();
    }


    public void closeLayoutAd(AdParam adParam) {
        AdLogger.i(AppTag.TAG, "HeadlineExpress      Msg CloseMsg");
        // The view is fetched and destroyed before its entry is removed; removing first would lose
        // the reference needed to destroy it.
        AdLogger.destroyView(bannerLayouts.get(adParam.setupClickListeners()));
        bannerLayouts.remove(adParam.setupClickListeners());
        adParam.release();
    }

    public void closeBanner(AdParam adParam) {
        // Same order as closeLayoutAd, but for the views that ExpressAdListener put into
        // bannerViews.
        AdLogger.destroyView(bannerViews.get(adParam.setupClickListeners()));
        bannerViews.remove(adParam.setupClickListeners());
        adParam.release();
        AdLogger.i(AppTag.TAG, "HeadlineExpress      loadBannerExpressAd --- closeBanner ");
    }
}
