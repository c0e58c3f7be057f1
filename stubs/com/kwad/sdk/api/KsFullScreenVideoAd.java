// Stand-in for a Kuaishou full-screen video ad (ad SDK, not rebuilt): one blank ad with no price.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {

    public int getECPM() {
        return 0;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
