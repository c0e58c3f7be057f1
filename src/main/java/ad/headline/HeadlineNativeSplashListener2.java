/*
 * Handles a feed ad load used as a native splash. It reports a load-data event, takes the first
 * feed ad and, if that ad has an image URL, loads the image through `ImageLoader` with a
 * `SplashImageCallback` holding the listener, activity and ad. An error, an empty list or a
 * missing image ends in `listener.onLoadResult(false)`.
 */
package ad.headline;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.common.base.core.util.log.LogUtil;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AdManager.AdParam.AdEvent;
import ad.core.media.image.loader.ImageLoader;
import app.main.entry.AppConstants;

public class HeadlineNativeSplashListener2 implements TTAdNative.FeedAdListener{

    public final HeadlineNativeSplash listener;

    public final String slotId;

    public final Activity activity;

    public HeadlineNativeSplashListener2(HeadlineNativeSplash listener, String slotId, Activity activity) {
        this.listener = listener;
        this.slotId = slotId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Only the message is logged; the error code is dropped.
        LogUtil.logConcat("HeadlineNativeSplash load natvie splash Ad error.Msg=", message, AppConstants.TAG);
        listener.onLoadResult(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Reported on every load callback before the list is validated, so empty responses are
        // counted too.
        AdParam.reportEvent("headline", AdEvent.LOADDATA, slotId);
        if (ads == null || ads.isEmpty() || ads.get(0) == null){
            AdLogger.error(AppConstants.TAG, "HeadlineNativeSplash Ad data is null");
            listener.onLoadResult(false);
            return;
        }
        AdLogger.info(AppConstants.TAG,
                "HeadlineNativeSplash natvie splash Ad load success");
        TTNativeAd ttFeedAd = ads.get(0);
        // If the first ad has no image or image URL, no image is loaded and the load is reported
        // as failed.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() > 0
                && ttFeedAd.getImageList().get(0).getImageUrl() != null) {
            AdLogger.info(AppConstants.TAG,
                    "HeadlineNativeSplash \u5f00\u59cb\u52a0\u8f7d\u56fe\u7247");
            // Load the first image of the feed ad as the splash picture
            ImageLoader.getInstance().loadImage(activity, ttFeedAd.getImageList().get(0).getImageUrl(),
                    new SplashImageCallback(listener, activity, ttFeedAd));
            // The load-success event is sent only if the listener's `splashAd` is still null right
            // after the image load has been requested.
            if (listener.splashAd == null) {
                AdParam.reportEvent("headline", AdEvent.LOADSUCC, slotId);
            }
        } else {
            listener.onLoadResult(false);
        }
    }
}
