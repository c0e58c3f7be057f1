// Stand-in for a Kuaishou splash ad (ad SDK, not rebuilt): one blank ad with no price. Its view is a
// blank full-screen frame that takes a tap on it as a skip.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsSplashScreenAd {

    public int getECPM() {
        return 0;
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onSkippedAd());
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowEnd();

        void onSkippedAd();
    }
}
