/*
 * Wraps the com.qq.e unified banner and interstitial ("plaque") SDK classes for the ad manager,
 * keeping each SDK object in a SparseArray keyed by AdParam.getId() and forwarding SDK listener
 * events to that AdParam's callbacks. For interstitials, loadPlaque creates and loads the ad and
 * stores it, showPlaque shows the stored ad as a popup, and the SDK close event reports
 * completion, then removes and destroys it. For banners, a bidding AdParam is loaded by
 * refreshBanner, and a non-bidding one is loaded inside showBanner. showBanner wraps the banner
 * view in a FrameLayout that closeBanner later detaches. Each show call must use the same AdParam
 * id as its earlier load call, since both sides meet only through these maps.
 */
package ad.gdt.agent;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ad.core.config.global.device.DeviceConfig;
import ad.core.config.global.platform.AdSwitch;
import ad.common.base.core.util.log.LogUtil;

public class GdtUnifiedAgent {
    /**
     * Latest view created by loadBanner; each call replaces it, so with several ids in flight it
     * refers only to the newest one.
     */
    private UnifiedBannerView bannerView;

    /**
     * Wrapper layouts that showBanner adds to the container, keyed by AdParam id, so closeBanner
     * can detach the right one.
     */
    private SparseArray<FrameLayout> bannerLayouts;
    /**
     * Banner views keyed by AdParam id, stored by loadBanner right after loadAD is called.
     */
    private SparseArray<UnifiedBannerView> bannerViews;
    private boolean bannerVisible;
    /**
     * Interstitials keyed by AdParam id: added by loadPlaque, removed by the SDK close handler or
     * by removePlaque.
     */
    private SparseArray<UnifiedInterstitialAD> plaqueAds = new SparseArray();
    /**
     * Per-id flag: false once the ad is received, true once it opens; the close handler reads and
     * clears it.
     */
    private SparseArray<Boolean> plaqueOpened = new SparseArray();

    public GdtUnifiedAgent() {

        bannerVisible = true;
        bannerLayouts = new SparseArray();
        bannerViews = new SparseArray();

    }

    /**
     * A bidding AdParam loads a fresh banner here, and the listener reports the result later. A
     * non-bidding one reports load success at once without loading anything, because its real load
     * happens in showBanner.
     */
    public void refreshBanner(final AdParam adParam) {
        if (adParam.isBidding()) {
            loadBanner(adParam);
        } else {
            adParam.onLoadSuccess();
        }
    }


    public void loadPlaque(final AdParam adParam) {

        AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     code = " + adParam.getCode() + (AppContextHolder.getInstance().getActivity() == null));

        // When there is no usable activity (null, finishing or destroyed), this returns without
        // calling any AdParam callback, so the caller hears nothing about this request.
        final Activity activity = AppContextHolder.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        // Every callback captures adParam and finds its SDK object by adParam.getId() in the
        // shared maps.
        UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adParam.getCode(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringBuilder builder = LogUtil.newBuilder("GDTUnifiedAgent     unified plaque load success,id=");
                LogUtil.appendAndLog(adParam, builder, "ad-gdt");
                // The ad is read back from plaqueAds because the local being assigned cannot be
                // referenced inside its own initializer. The entry exists because loadPlaque puts
                // it right after calling loadAD.
                UnifiedInterstitialAD unifiedInterstitialAD = plaqueAds.get(adParam.getId());
                if (unifiedInterstitialAD != null && unifiedInterstitialAD.getExtraInfo() != null) {
                    // request_id is copied into the AdParam extras only when it is non-empty.
                    String stringByKey = (String) unifiedInterstitialAD.getExtraInfo().get("request_id");
                    if (!TextUtils.isEmpty(stringByKey)) {
                        adParam.putExtra("request_id", stringByKey);
                    }

                }
                adParam.onLoadSuccess();


                // Set after the load-success report so the close handler knows the ad has not
                // opened yet.
                plaqueOpened.put(adParam.getId(), false);
            }

            @Override
            public void onVideoCached() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque video cached");
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                // The first two arguments are empty strings; the SDK error code is passed as text.
                adParam.onLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());

            }

            @Override
            public void onADOpened() {
                StringBuilder builder = LogUtil.newBuilder("GDTUnifiedAgent     unified plaque opened,id=");
                LogUtil.appendAndLog(adParam, builder, "ad-gdt");
                plaqueOpened.put(adParam.getId(), true);

            }

            @Override
            public void onADExposure() {
                StringBuilder builder = LogUtil.newBuilder("GDTUnifiedAgent     unified plaque onADExposure,id=");
                LogUtil.appendAndLog(adParam, builder, "ad-gdt");
                adParam.onExposure();

            }

            @Override
            public void onADClicked() {
                StringBuilder builder = LogUtil.newBuilder("GDTUnifiedAgent     unified plaque clicked,id=");
                LogUtil.appendAndLog(adParam, builder, "ad-gdt");
                adParam.onClick();

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque closed");
                // The null check guards the unboxing on the next line, which would throw for an id
                // with no stored flag.
                if (plaqueOpened.get(adParam.getId()) != null) {
                    boolean opened = plaqueOpened.get(adParam.getId());
                    // onShowFinished fires only if the ad actually opened. Removing the flag keeps
                    // a later close for the same id from reporting it again, while onClose below
                    // is reported on every close.
                    if (opened) {
                        plaqueOpened.remove(adParam.getId());
                        adParam.onShowFinished();
                    }
                }
                adParam.onClose();

                // The entry is removed before close and destroy, so a later showPlaque for this id
                // finds nothing and reports a show failure.
                UnifiedInterstitialAD interstitialAD = plaqueAds.get(adParam.getId());
                plaqueAds.remove(adParam.getId());
                if (interstitialAD != null) {
                    AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque destroy");


                    interstitialAD.close();
                    interstitialAD.destroy();
                }


            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });


        // Video options are set before loadAD. The map put follows loadAD, so lookups by id made
        // from within loadAD would find nothing.
        configureVideo(unifiedInterstitialAD);
        unifiedInterstitialAD.loadAD();
        plaqueAds.put(adParam.getId(), unifiedInterstitialAD);

    }

    /**
     * Needs an earlier loadPlaque with the same id. On a missing ad, container or activity, it
     * reports a failure only if the AdParam has neither timed out nor closed.
     */
    public void showPlaque(final AdParam adParam, AdContainer2 container) {
        UnifiedInterstitialAD unifiedInterstitialAD = plaqueAds.get(adParam.getId());
        if (unifiedInterstitialAD != null && container != null && container.getActivity() != null) {
            unifiedInterstitialAD.showAsPopupWindow(container.getActivity());


        } else {
            if (!adParam.timedOut && !adParam.closed) {
                adParam.onShowFail("", "", "", "unifiedInterstitialAD is null or container|container's activity is null");
            }
        }

    }

    /**
     * Acts only when AdSwitch.closeEnabled is set, and leaves the map entry in place; only the SDK
     * onADClosed handler removes and destroys it.
     */
    public void closePlaque(final AdParam adParam) {
        if (AdSwitch.getInstance().closeEnabled) {
            UnifiedInterstitialAD interstitialAD = plaqueAds.get(adParam.getId());
            if (interstitialAD != null) {
                interstitialAD.close();
            }
        }
    }

    /**
     * Runs both from the caller and from the SDK banner close event. It detaches and forgets the
     * wrapper layout and destroys the stored view before reporting onClose.
     */
    public void closeBanner(AdParam adParam) {
        bannerVisible = false;

        AdLogger.removeFromParent(bannerLayouts.get(adParam.getId()));
        bannerLayouts.remove(adParam.getId());
        if (bannerViews.get(adParam.getId()) != null) {
            bannerViews.get(adParam.getId()).destroy();
        }
        adParam.onClose();

    }

    /**
     * Sizes the banner from the display width at a 6.4:1 width-to-height ratio, centered in its
     * wrapper.
     */
    private FrameLayout.LayoutParams createLayoutParams(Activity activity) {

        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        FrameLayout.LayoutParams layoutParams2;
        // style 0 uses a half-width banner
        if ((DeviceConfig.getInstance().bannerStyle) == 0) {
            // Example: for a display 1080 px wide, this gives 540 wide and round(1080 / 6.4 / 2) =
            // round(84.375) = 84 high.
            layoutParams2 = new FrameLayout.LayoutParams(point.x / 2, Math.round(point.x / 6.4f / 2));
        } else {
            // Example: for a display 1080 px wide, this gives 1080 wide and round(168.75) = 169
            // high.
            layoutParams2 = new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4f));
        }
        layoutParams2.gravity = Gravity.CENTER;

        return layoutParams2;
    }

    public void showBanner(final AdParam adParam, AdContainer2 container) {

        bannerVisible = true;

        // With no container or activity there is nothing to attach to. The failure is reported
        // only if the AdParam has neither timed out nor closed, and it is logged either way.
        if (container == null || container.getActivity() == null) {
            if (!adParam.timedOut && !adParam.closed) {
                adParam.onShowFail("", "", "", "container or container's activity is null");
            }

            AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     container or container's activity is null");
            return;
        }

        // A non-bidding banner is loaded now, and loadBanner stores its view in bannerViews before
        // returning, so the addView below finds it. A bidding banner relies on the view stored by
        // an earlier refreshBanner.
        if (!adParam.isBidding()) {
            loadBanner(adParam);
        }

        if (!bannerVisible) {
            return;
        }


        // Each show builds a new wrapper with the fixed id R.id.dn_id_banner and places the banner
        // in it at the computed size.
        FrameLayout frameLayout = new FrameLayout(container.getActivity());
        frameLayout.setId(R.id.dn_id_banner);

        FrameLayout.LayoutParams layoutParams2 = createLayoutParams(container.getActivity());
        frameLayout.addView(bannerViews.get(adParam.getId()), layoutParams2);

        layoutParams2 = new FrameLayout.LayoutParams(-1, AdLogger.dpToPx(AppContextHolder.getInstance().context, 50.0f));
        layoutParams2.gravity = Gravity.BOTTOM | Gravity.CENTER;

        // Adds the wrapper under the "banner" tag and records it by id so closeBanner can remove
        // it.
        container.addADView(frameLayout, "banner");
        bannerLayouts.put(adParam.getId(), frameLayout);
    }

    /**
     * Creates the banner on the activity held by AppContextHolder. A failed load goes to
     * onRequestFail for non-bidding params and to onLoadFail for bidding ones.
     */
    private void loadBanner(final AdParam adParam) {
        // The bannerView field always holds the most recent banner. onADReceive reads request_id
        // from the view created by this call, not from the field or the per-id map.
        final UnifiedBannerView[] loading = new UnifiedBannerView[1];
        bannerView = new UnifiedBannerView(AppContextHolder.getInstance().getActivity(), adParam.getCode(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (!adParam.isBidding()) {
                    AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                    adParam.onRequestFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                } else {
                    AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + adParam.getBidInfo() + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                    adParam.onLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }


            }

            @Override
            public void onADClosed() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner close");

                closeBanner(adParam);

            }

            @Override
            public void onADClicked() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner clicked");
                adParam.onClick();

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADExposure() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner show");

                // One exposure reports both exposure and show-finished for the banner.
                adParam.onExposure();
                adParam.onShowFinished();


            }

            @Override
            public void onADReceive() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner load success");

                if (loading[0] != null && loading[0].getExtraInfo() != null && !TextUtils.isEmpty((String) loading[0].getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) loading[0].getExtraInfo().get("request_id"));
                }
                adParam.onReceived();


                // In bidding, the view is looked up by id, a win/loss callback is attached to the
                // AdParam, and the view's ECPM is submitted. A win sends the SDK win notice with
                // that same ECPM, then reports load success; a loss sends the loss notice with the
                // arguments shown.
                if (adParam.isBidding()) {
                    final UnifiedBannerView view = bannerViews.get(adParam.getId());
                    if (view == null) {
                        adParam.onLoadFail("", "", "", "unifiedBannerView==null");
                        return;
                    }
                    adParam.bidCallback = new AdParam.BidCallback() {
                        @Override
                        public void onFail() {
                            AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner bid onFail");
                            view.sendLossNotification(1, 1, "");
                        }

                        @Override
                        public void onWin() {
                            AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner bid onWin");
                            view.sendWinNotification(view.getECPM());
                            adParam.onLoadSuccess();

                        }
                    };
                    adParam.submitEcpm(view.getECPM());
                }
            }
        });
        // Set before loadAD so that onADReceive finds the view.
        loading[0] = bannerView;
        bannerView.loadAD();

        bannerViews.put(adParam.getId(), bannerView);
    }

    /**
     * Applies default video options, a max video duration of 10 in the SDK's units, and a media
     * listener that only logs.
     */
    private void configureVideo(UnifiedInterstitialAD unifiedInterstitialAD) {
        AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque type is video");

        unifiedInterstitialAD.setVideoOption(new VideoOption.Builder().build());
        unifiedInterstitialAD.setMaxVideoDuration(10);
        unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video init");
            }

            @Override
            public void onVideoLoading() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video loading");
            }


            @Override
            public void onVideoReady(long l) {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video ready,duration-" + l);

            }

            @Override
            public void onVideoStart() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video start");
            }

            @Override
            public void onVideoPause() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video pause");
            }

            @Override
            public void onVideoComplete() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video complete");
            }

            @Override
            public void onVideoError(AdError adError) {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video Error,errorCode=" + adError.getErrorCode() + ",Msg=" + adError.getErrorMsg());
            }

            @Override
            public void onVideoPageOpen() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video page open");
            }

            @Override
            public void onVideoPageClose() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video page close");
            }
        });
    }

    /**
     * Drops the stored interstitial without closing or destroying it, so a later showPlaque for
     * this id reports a show failure. A null AdParam is ignored.
     */
    public void removePlaque(AdParam adParam) {
        if (adParam != null) {
            AdLogger.logDebug("ad-gdt", "clearTimeOutAd");
            plaqueAds.remove(adParam.getId());
        }
    }
}
