package ad.headline;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * The native splash's picture callback, under the name its feed loader uses: {@link SplashImageLoader}.
 */
public class SplashImageCallback extends SplashImageLoader {
    public SplashImageCallback(HeadlineNativeSplash splash, Activity activity, TTNativeAd ad) {
        super(splash, activity, ad);
    }
}
