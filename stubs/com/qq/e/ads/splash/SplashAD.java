// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). It fetches nothing and
// answers as a network with one blank splash in stock: a fetch reports the splash loaded on the main
// thread; showing it puts a blank view in the container, reports it presented and exposed, and then
// dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener);
    }

    public void fetchAdOnly() {
        handler.post(this::deliver);
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            deliver();
            showAd(container);
        });
    }

    private void deliver() {
        loaded = true;
        listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
    }

    public void showAd(ViewGroup container) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        container.addView(new View(container.getContext()));
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
