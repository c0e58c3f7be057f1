// Stand-in for a Kuaishou interstitial ad (ad SDK, not rebuilt): one blank ad and the display
// callbacks the app's bridge implements.
package com.kwad.sdk.api;

public class KsInterstitialAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onPageDismiss();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayError(int errorCode, int extra);

        void onVideoPlayStart();

        void onAdClosed();
    }
}
