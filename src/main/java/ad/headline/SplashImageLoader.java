/*
 * Callback for loading a splash ad's image. A loaded bitmap is bound with the activity and the ad
 * into the splash, while a failure closes the splash with false.
 */
package ad.headline;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import adlib.common.log.LogTags;
import ad.common.util.log.base.ArrayHelpers;
import ad.core.media.image.loader.ImageLoader;

public class SplashImageLoader implements ImageLoader.ImageLoadCallback {
    public final TTNativeAd ad;
    public final Activity activity;
    public final HeadlineNativeSplash controller;
    
    public SplashImageLoader(HeadlineNativeSplash splash, Activity act, TTNativeAd ttNativeAd) {
        this.controller = splash;
        this.activity = act;
        this.ad = ttNativeAd;
    }
    
    @Override
    public void onLoadFail(String page, String exception) {
        ArrayHelpers.AdLogger.e(LogTags.TAG, "HeadlineNativeSplash Ad picture is null");
        // Without the image there is nothing to bind, so the splash is closed instead of shown.
        this.controller.closeSplash(false);
    }
    
    @Override
    public void onLoadSuccess(String page, Bitmap bitmap) {
        this.controller.bindAdContent(this.activity, this.ad, bitmap);
        ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineNativeSplash 加载图片成功");
    }
}
