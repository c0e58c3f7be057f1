package ad.headline;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The Pangle splash of one position: holds the splash ad once it is loaded and ends the splash flow
 * when loading fails or times out.
 */
public class SplashController {
    public final String posId;
    public TTSplashAd splashAd;
    public boolean finished;

    public SplashController(String posId) {
        this.posId = posId;
    }

    public void onSplashLoaded(TTSplashAd ad) {
        splashAd = ad;
    }

    public void onFinish() {
        finished = true;
    }
}
