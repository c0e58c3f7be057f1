// Stand-in for the Baidu mobads SDK's express interstitial ad (ad SDK, not rebuilt): it fetches
// nothing and answers as a network with one blank ad in stock: a load reports the ad loaded and its
// video downloaded, on the main thread; showing it reports the exposure and then the close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {

    private static final String ECPM_LEVEL = "0";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onADExposed();
            listener.onAdClose();
        }
    }

    public String getECPMLevel() {
        return ECPM_LEVEL;
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
