// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). It fetches nothing and
// answers as a network with one blank ad in stock: a load reports the ad received, its video cached
// and rendered, on the main thread; showing it reports it opened and exposed, plays its (empty) video
// to the end, gives the reward and closes.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;
    private boolean loaded;
    private boolean shown;
    private boolean closed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void loadAD() {
        handler.post(this::deliver);
    }

    public void loadFullScreenAD() {
        handler.post(this::deliver);
    }

    private void deliver() {
        loaded = true;
        listener.onADReceive();
        listener.onVideoCached();
        listener.onRenderSuccess();
    }

    public void show(Activity activity) {
        play();
    }

    public void showAsPopupWindow(Activity activity) {
        play();
    }

    public void showFullScreenAD(Activity activity) {
        play();
    }

    private void play() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
        if (rewardListener != null) {
            Map<String, Object> reward = new HashMap<>();
            rewardListener.onReward(reward);
        }
        close();
    }

    public void close() {
        if (!shown || closed) {
            return;
        }
        closed = true;
        listener.onADClosed();
    }

    public void destroy() {
        loaded = false;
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
