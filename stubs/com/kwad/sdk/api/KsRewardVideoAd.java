// Stand-in for a Kuaishou reward video ad (ad SDK, not rebuilt): one blank ad with no price; it
// keeps the play-again listener the app hands it.
package com.kwad.sdk.api;

public class KsRewardVideoAd {

    private RewardAdInteractionListener playAgainListener;

    public int getECPM() {
        return 0;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int errorCode, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
