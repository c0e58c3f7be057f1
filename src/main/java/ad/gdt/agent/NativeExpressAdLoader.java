/*
 * Requests a single template-rendered native ad for one AdParam through the GDT NativeExpressAD
 * SDK, renders it, and hands the rendered view to the ad framework by calling adParam.showAd with
 * a NativeAdData. The SDK listener created in loadAd drives everything after the request: load,
 * render, exposure, click, close and failure callbacks are forwarded to adParam, and an 8-second
 * watchdog reports a render failure if the state has not yet reached loaded. Rendered views and
 * their host containers are kept per ad id so destroyAd can tear them down later. The container
 * width measured after layout is saved and reused to size later requests.
 */
package ad.gdt.agent;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

import sdk.nativead.NativeAdBase;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import ads.nativeplaque.view.NativeAdData;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class NativeExpressAdLoader {

    private static final String AD_GDT = "ad-gdt";

    private SparseArray<NativeExpressADView> expressADViews = new SparseArray<>();
    /**
     * Rendered ad views keyed by ad id; filled in onRenderSuccess and emptied for that id by
     * destroyAd.
     */
    private SparseArray<NativeExpressADView> adViews = new SparseArray<>();
    private SparseArray<UnifiedInterstitialAD> adSpreads = new SparseArray<>();
    private SparseArray<ViewGroup> decorViews = new SparseArray<>();
    private SparseArray<ViewGroup> mediaViews = new SparseArray<>();
    /**
     * Host view groups passed to registerAd, keyed by ad id, so destroyAd can hand them to
     * AdLogger.recycleView.
     */
    private SparseArray<ViewGroup> containers = new SparseArray<>();


    public NativeExpressAdLoader() {

    }

    /**
     * Container width in dp remembered across loads: reloaded from the stored "gdt"/"yuansWidth"
     * value at the start of each loadAd and overwritten by the layout listener once a container
     * has been measured.
     */
    private int yuanWidth;

    public void loadAd(final AdParam adParam) {
        AdLogger.logDebug(AD_GDT, "loadyuan");

        //判断是否有规定宽度
        int width = Integer.valueOf(adParam.params.get("width"));
        // The width parsed just above must be a numeric string; a missing or non-numeric value
        // makes Integer.valueOf throw NumberFormatException, and loadAd ends before any request is
        // made. The fallback width read here is 0 if nothing was ever saved.
        yuanWidth = AdLogger.getInt("gdt", "yuansWidth", 0);
        final ADSize size;
        // An explicit width wins, then the stored container width, then a fixed 320, and 30 is
        // subtracted in both computed cases. For example, width "360" gives an ADSize width of
        // 330, width "0" with a stored 400 gives 370, and both 0 give 320; height is left to
        // AUTO_HEIGHT.
        if(width!=0){
            size = new ADSize(width-30, ADSize.AUTO_HEIGHT);
        }else{
            if(yuanWidth!=0){
                size = new ADSize(yuanWidth-30, ADSize.AUTO_HEIGHT);
            }else{
                size = new ADSize(320, ADSize.AUTO_HEIGHT);
            }
        }

        // One NativeAdData is built per load and captured by the listener; onRenderSuccess later
        // attaches the rendered view and a register listener to it before passing it to showAd.
        final NativeAdData nativeAdData = new NativeAdData(AppContextHolder.getInstance().context, adParam);
        nativeAdData.renderType = "model";
        NativeExpressAD nativeExpressAD = new NativeExpressAD(AppContextHolder.getInstance().context, size, adParam.getPosId(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                AdLogger.logDebug(AD_GDT, "loadyuan  onADLoaded,id="+ adParam.getAdId());


                 // onLoaded is reported as soon as the SDK answers, before the list is checked, so
                 // an empty list produces onLoaded followed by reportError.
                 adParam.onLoaded();

                if (list.size() > 0) {
                    // Only the first view is used, matching the request count of one made at the
                    // end of loadAd.
                    final NativeExpressADView mediaView = list.get(0);
                    AdData adPatternData = mediaView.getBoundData();
                    // 广点通模板渲染的视频广告
                    if (adPatternData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                        AdLogger.logDebug(AD_GDT, "loadyuan type is video,id="+adParam.getAdId());

                        // Video ads are preloaded and given a media listener; of its callbacks
                        // only onVideoCached and onVideoError reach adParam, and the rest only
                        // log.
                        mediaView.preloadVideo();

                        mediaView.setMediaListener(new NativeExpressMediaListener() {

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {

                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoCached,id=" + adParam.getAdId());

                                adParam.onVideoCached();

                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoComplete,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                                adParam.onVideoError(adError.getErrorCode() + "", adError.getErrorMsg());
                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoError,id=" + adParam.getAdId() + ",errorMsg=" + adError.getErrorMsg() + ",errorCode=" + adError.getErrorCode());

                            }

                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoInit,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoLoading,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoPageClose,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoPageOpen,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoPause,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoReady,id=" + adParam.getAdId());

                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {

                                AdLogger.logDebug(AD_GDT, "loadyuan onVideoStart,id=" + adParam.getAdId());

                            }
                        });

                    }

                    // The result of render() arrives in onRenderSuccess or onRenderFail of the
                    // outer listener.
                    mediaView.render();
                    // new Handler() binds to the Looper of the thread running onADLoaded, so the
                    // watchdog runs on that thread.
                    Handler handler = new Handler();

                    // 8 seconds after rendering, report a render failure unless the ad has progressed
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The watchdog only reports if the ad is still not loaded after 8000
                            // ms. It is not cancelled when a render succeeds or fails, so this
                            // check is the only guard.
                            if (adParam.state < AdParam.STATUS_LOADED) {
                                adParam.reportError("", "", "", "Msg " + " onRenderFail 2");
                                AdLogger.logDebug(AD_GDT, "loadyuan " + " onRenderFail 2");
                            }
                        }
                    }, 8000);
                }else{
                    AdLogger.logWarning(AD_GDT, "loadyuan  onADLoaded,size is 0");
                    adParam.reportError("", "", "", "loadMsg " + " onADLoaded,size is 0");
                }


            }

            @Override
            public void onRenderSuccess(final NativeExpressADView mediaView) {
                AdLogger.logDebug(AD_GDT, "loadyuan " + " onRenderSuccess" + mediaView.getHeight());
                // Writes the rendered view's width and height as strings into the params map held
                // by nativeAdData.mADParam, replacing any "width" entry already there.
                HashMap<String, String> tempParamsMap = nativeAdData.mADParam.params;
                tempParamsMap.put("width", String.valueOf(mediaView.getWidth()));
                tempParamsMap.put("height", String.valueOf(mediaView.getHeight()));

                // Stored so destroyAd can find and destroy this view by ad id.
                adViews.put(adParam.getAdId(), mediaView);
                nativeAdData.mediaView = mediaView;
                // registerAd records the container and measures it; a null group is ignored, so
                // nothing is stored in containers or saved as width.
                nativeAdData.mRegisterListener = new NativeAdBase.RegisterListener() {
                    @Override
                    public void registerAd(final ViewGroup group, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
                        if (group != null) {
                            containers.put(adParam.getAdId(), group);
                            group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    group.getViewTreeObserver().removeOnGlobalLayoutListener(this);  //移除布局变化监听
                                    //  ---    获取到宽高后要做的事情    ---
                                    yuanWidth = AdLogger.pxToDp(AppContextHolder.getInstance().getAppContext(), group.getWidth());
                                    // The container is measured on its first layout pass only,
                                    // because the listener removes itself first; its px width is
                                    // converted to dp and saved. For example, if pxToDp returns
                                    // 360, the next loadAd without an explicit width requests 330.
                                    AdLogger.putInt("gdt", "yuansWidth", yuanWidth);
                                    AdLogger.logDebug(AD_GDT, mediaView.getHeight() + "gdtyuan    width = " + group.getWidth() + "--height = " + group.getHeight());
                                    AdLogger.logDebug(AD_GDT, "gdtyuan    width = " + AdLogger.pxToDp(AppContextHolder.getInstance().getAppContext(), group.getWidth()) + "--height = " + AdLogger.pxToDp(AppContextHolder.getInstance().getAppContext(), group.getHeight()));

                                }
                            });
                        }
                    }
                };
                // Lets the framework's close action destroy this rendered view directly.
                adParam.setNativeCloseListener(new AdParam.NativeCloseListener() {
                    @Override
                    public void nativeClose() {
                        if (null != mediaView) {
                            mediaView.destroy();
                            AdLogger.logDebug(AD_GDT, "nativeExpressADView  destroy");
                        }
                    }
                });

                // showAd is called only here, after a successful render.
                adParam.showAd(nativeAdData);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                AdLogger.logDebug(AD_GDT, "loadyuan onADClicked");

                adParam.onClick();

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                AdLogger.logDebug(AD_GDT, "loadyuan " + " onRenderFail 1");
                // Uses the same reportError path as the watchdog, tagged "onRenderFail 1" instead
                // of "onRenderFail 2".
                adParam.reportError("", "", "", "Msg " + " onRenderFail 1");

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                AdLogger.logDebug(AD_GDT, "loadyuan " + " onADExposure");

                adParam.onExposure();

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                AdLogger.logDebug(AD_GDT, "loadyuan " + " onADClosed");
                // Only ads whose type is "plaque" get onPlaqueClose; every closed ad then notifies
                // AppContextHolder of its slot and releases adParam.
                if (adParam.getAdType().equals("plaque")) {
                    adParam.onPlaqueClose();

                }

                AppContextHolder.getInstance().onAdClosed(adParam.getAdSlot());


                adParam.release();

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                AdLogger.logDebug(AD_GDT, "loadyuan " + " onADLeftApplication");

            }

            @Override
            public void onNoAD(AdError error) {
                AdLogger.logDebug(AD_GDT, "loadyuan " + " onNoAD");
                // No fill: the SDK error code and message are forwarded, and the first two
                // reportError fields are left empty.
                adParam.reportError("", "", String.valueOf(error.getErrorCode()), error.getErrorMsg());

            }
        });

        // Video settings from createVideoOption plus a minimum of 5 and a maximum of 60 for video
        // duration are set before the request is sent.
        nativeExpressAD.setVideoOption(createVideoOption());
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);

        // NOConfirm asks the SDK to skip its download confirmation step.
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        int loadAdCount = 1;
        // Exactly one ad is requested, which is why onADLoaded reads only index 0.
        nativeExpressAD.loadAD(loadAdCount);
    }

    /**
     * Builds the video options: autoplay always and muted, detail page muted and disabled, with
     * cover image and progress bar enabled.
     */
    private VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }


    /**
     * Releases everything kept for one ad id: it destroys and forgets the rendered view if one
     * exists, passes the stored container to AdLogger.recycleView, clears that entry and releases
     * adParam. The container is null when registerAd never ran for this id, and a second call for
     * the same id finds no view.
     */
    public void destroyAd(AdParam adParam) {
        NativeExpressADView adView = adViews.get(adParam.getAdId());
        if (adView != null) {
            adView.destroy();
            adViews.remove(adParam.getAdId());
        }
        ViewGroup group = containers.get(adParam.getAdId());
        AdLogger.recycleView(group);
        containers.remove(adParam.getAdId());

        adParam.release();
    }
}
