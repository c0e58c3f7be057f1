// Stand-in for a Pangle reward video ad (ad SDK, not rebuilt): one blank ad with no extra info that
// opens a landing page when clicked; it keeps the play-again listener the app hands it.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoAd {

    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private RewardAdInteractionListener playAgainListener;

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** 3: a landing page opens on a click. */
    public int getInteractionType() {
        return 3;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String msg);

        void onSkippedVideo();
    }
}
