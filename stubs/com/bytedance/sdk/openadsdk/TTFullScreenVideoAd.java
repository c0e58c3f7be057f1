// Stand-in for the Pangle ad SDK's full-screen video ad (ad SDK, not rebuilt): only the interaction
// listener that the bridge implements; the SDK calls it while its video page plays.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
