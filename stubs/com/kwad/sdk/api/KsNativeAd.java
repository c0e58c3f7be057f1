// Stand-in for a Kuaishou native ad (ad SDK, not rebuilt): the ad's texts, media and bid price as
// the SDK would hand them on, and the listeners the app's bridge sets on it, kept so they can be called.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd {

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayComplete();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener listener);
    }

    public String appName;
    public String adDescription;
    public String actionDescription;
    public String appIconUrl;
    public String adSourceLogoUrl;
    /** 1 video, 2 one image, 3 a group of images. */
    public int materialType;
    public int interactionType;
    public int ecpm;
    public int bidEcpm;
    public KsImage videoCoverImage;
    public View videoView;
    public List<KsImage> imageList = new ArrayList<>();

    public KsAppDownloadListener downloadListener;
    public VideoPlayListener videoPlayListener;
    public AdInteractionListener interactionListener;
    public ViewGroup registeredView;

    public String getAppName() { return appName; }

    public String getAdDescription() { return adDescription; }

    public String getActionDescription() { return actionDescription; }

    public String getAppIconUrl() { return appIconUrl; }

    /**
     * The type argument is ignored here; the real SDK returns the logo for the given type.
     */
    public String getAdSourceLogoUrl(int type) { return adSourceLogoUrl; }

    public int getMaterialType() { return materialType; }

    public int getInteractionType() { return interactionType; }

    public int getECPM() { return ecpm; }

    public void setBidEcpm(int price) { bidEcpm = price; }

    public KsImage getVideoCoverImage() { return videoCoverImage; }

    /**
     * Context and config are ignored and the preset field is returned as is, whereas the real SDK
     * builds the video view from them.
     */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) { return videoView; }

    public List<KsImage> getImageList() { return imageList; }

    public void setDownloadListener(KsAppDownloadListener listener) { downloadListener = listener; }

    public void setVideoPlayListener(VideoPlayListener listener) { videoPlayListener = listener; }

    /**
     * This only keeps the container and listener; the click views are ignored and no show or click
     * is reported, unlike the real SDK.
     */
    public void registerViewForInteraction(ViewGroup view, List<View> clickViews, AdInteractionListener listener) {
        registeredView = view;
        interactionListener = listener;
    }
}
