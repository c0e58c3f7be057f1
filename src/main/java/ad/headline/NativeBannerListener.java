/*
 * Turns the first native ad of a load result into a 50dp banner at the bottom of the screen. A
 * load that returns no ad, or an ad with neither an icon URL nor a first image, reports one error
 * and stops. Otherwise the ad's logo, title, description, button text and icon URL are copied into
 * a NativeAdData. Its register listener later ties the SDK's click and show callbacks to the
 * AdParam's tracking. The rendered banner is attached to the container or the activity and
 * recorded in owner.layouts, and choosing a dislike reason removes it through owner.removeAd.
 */
package ad.headline;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ads.nativeplaque.view.BannerRenderer;
import ads.nativeplaque.view.NativeAdData;
import ad.common.base.core.util.log.LogUtil;
import lqd.ke.log.AdTag;
import lqd.widget.NativeAdLayout;

/**
 * 原生横幅广告监听类
 */
public class NativeBannerListener implements TTAdNative.NativeAdListener {
    public final AdViewCache owner;
    public final AdParam controller;
    /**
     * May be null; the banner is then added straight onto the current activity's content instead.
     */
    public final AdContainer2 container;

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // Runs before any check, so it is called even when the result turns out empty.
        controller.onLoadStart();
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            // Skips the report when the AdParam has already reported or failed, so this path adds
            // no second error report.
            if (!controller.reported && !controller.failed) {
                controller.reportError("", "", "", "Native banner load failed,data return empty");
            }        
            AdLogger.e(AdTag.TAG,"HeadlineNative " 
                    + " Native banner load failed,data return empty");
            return;
        }

        // Only the first ad is used; any further entries in the list are ignored.
        final TTNativeAd nativeAd = list.get(0);

        //request_id
        if (nativeAd != null
                && nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get("request_id"))) {
            // The SDK's request_id from the media extra info is kept in the AdParam extras only
            // when it is non-empty.
            controller.putExtra("request_id", (String) nativeAd.getMediaExtraInfo().get("request_id"));
            AdLogger.i(AdTag.TAG, LogUtil.newBuilder("HeadlineExpress 请求成功3")
                    .append((String) nativeAd.getMediaExtraInfo().get("request_id")).toString());
        }

        AppContextHolder contextHolder = AppContextHolder.getInstance();
        final NativeAdData adData = new NativeAdData(contextHolder.context, controller);
        adData.data = nativeAd;
        adData.mLogoBitmap = nativeAd.getAdLogo();
        adData.mTitle = nativeAd.getTitle();
        adData.mDesc = nativeAd.getDescription();
        adData.mButtonText = nativeAd.getButtonText();
        // The icon comes from getIcon when it has a URL, else from the first image. For example, a
        // null icon with an image list of [img] uses img. With neither, the method reports and
        // returns before anything is rendered.
        final TTImage iconImage;
        if (nativeAd.getIcon() != null && nativeAd.getIcon().getImageUrl() != null) {
            iconImage = nativeAd.getIcon();
        } else if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && nativeAd.getImageList().get(0) != null) {
            iconImage = nativeAd.getImageList().get(0);
        } else {
            if (!controller.reported && !controller.failed) {
                controller.reportError("", "", "", "Native banner icon url is empty");
            }
            AdLogger.e(AdTag.TAG,"HeadlineNative " 
                    + " Native banner icon url is empty");
            return;
        }
        adData.mIconUrl = iconImage.getImageUrl();

        // Registration is deferred until the layout calls registerAd. The same clickable views are
        // passed as both click and creative views, so either click callback ends in trackClick.
        adData.mRegisterListener = new NativeAdLayout.RegisterListener() {
            @Override
            public void registerAd(ViewGroup container, List<View> clickableViews,
                                   FrameLayout.LayoutParams iconSize) {

                nativeAd.registerViewForInteraction(container, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        AdLogger.d(AdTag.TAG,"HeadlineNative " 
                                + " Native banner clicked 1");
                        controller.trackClick();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        AdLogger.d(AdTag.TAG,"HeadlineNative " 
                                + " Native banner clicked 1");
                        controller.trackClick();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        AdLogger.d(AdTag.TAG,"HeadlineNative " 
                                + " Native banner open");
                        // The SDK's show callback commits again and tracks the show, on top of the
                        // commit made after attaching.
                        controller.commit();
                        controller.trackShow();
                    }
                });
            }
        };

        // Checked only after the data is built; an inactive owner drops the ad without any report
        // or render.
        if (!owner.active) {
            return;
        }

        final BannerRenderer adRenderer = new BannerRenderer(AppContextHolder.getInstance().context);
        adRenderer.renderView(adData, false, false);

        //dislike
        final TTAdDislike dislike = nativeAd.getDislikeDialog(container != null
                ? container.getActivity() : AppContextHolder.getInstance().getActivity());
        // The dislike dialog is bound to the container's activity when there is one, else to the
        // holder's activity. Picking a reason removes this ad, cancelling keeps it, and showing
        // the dialog calls trackShow.
        dislike.setDislikeInteractionCallback(
                new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        owner.removeAd(controller);
                    }

                    @Override
                    public void onCancel() {
                        //do nothing
                    }

                    @Override
                    public void onShow() {
                        controller.trackShow();
                    }
                });
        // The renderer's close button opens the dislike dialog instead of removing the banner
        // itself.
        adRenderer.setClickCloseListener(new DislikeCloseListener(dislike));

        // Show native banner custom
        FrameLayout adViewContainer = new FrameLayout(AppContextHolder.getInstance().context);
        // Full width, 50dp converted to pixels for the current density, and pinned bottom-centre
        // inside its wrapper.
        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, AdLogger.dp2px(AppContextHolder.getInstance().context, 50.0F));
        adViewParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        adViewContainer.addView(adRenderer, adViewParams);
        // With a container the wrapper is added under the tag "natBanner". Without one it goes
        // onto the activity content with wrap-content height, also bottom-centre, and the missing
        // container is logged.
        if (container != null) {
            container.addADView(adViewContainer, "natBanner");
        } else {
            FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            contentParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            AppContextHolder.getInstance().getActivity().addContentView(adViewContainer, contentParams);
            AdLogger.e(AdTag.TAG,"HeadlineNative " 
                    + " container is null ");
        }
        // Stored under the AdParam id so the owner can reach this wrapper again later.
        owner.layouts.put(controller.getId(), adViewContainer);
        controller.commit();
    }

    @Override
    public void onError(int code, String msg) {
        // Report the error
        controller.reportLoadError(String.valueOf(code), msg);
        AdLogger.e(AdTag.TAG,"HeadlineNative " 
                +" Native banner load failed,errorCode=" + code + ",errorMsg=" + msg);
    }

    public NativeBannerListener(AdViewCache owner, AdParam controller, AdContainer2 container) {
        this.owner = owner;
        this.controller = controller;
        this.container = container;
    }
}
