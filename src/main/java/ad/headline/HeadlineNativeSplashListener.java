/*
 * Handles the result of a native feed-ad request shown as a splash. The first ad's first image is
 * loaded through the image loader. On success the request id is copied into the ad parameter, the
 * ad is marked shown, and the ad and bitmap are stored in the shared cache under the parameter's
 * key. A missing ad, a missing image URL or a failed image load is reported as an error instead.
 */
package ad.headline;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import app.common.log.LogTag;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import ad.common.base.core.util.log.LogUtil;
import ad.core.media.image.loader.ImageLoader;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class HeadlineNativeSplashListener implements TTAdNative.FeedAdListener {

    public final AdViewCache cache;
    public final AdParam loadCallback;

    public HeadlineNativeSplashListener(AdViewCache adViewCache, AdParam callback) {
        cache = adViewCache;
        loadCallback = callback;
    }

    @Override
    public void onError(int i, String s) {
        LogUtil.logError("HeadlineNative  load natvie splash Ad error.Msg=", s, LogTag.TAG);
        // The SDK error code goes into the third slot as a string, with the message in the fourth.
        loadCallback.reportError("", "", String.valueOf(i), s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // onAdLoaded is signalled before the list is checked, so a null or empty list still counts
        // as loaded and is then followed by an error report.
        loadCallback.onAdLoaded();
        if (list == null || list.isEmpty() || list.get(0) == null) {
            AdLogger.logError(LogTag.TAG, "HeadlineNative  Ad data is null");
            loadCallback.reportError("", "", "", "Ad data is null");
        } else {
            AdLogger.logInfo(LogTag.TAG, "HeadlineNative  natvie splash Ad load success");
            // Only the first ad is used; further entries in the list are ignored.
            TTNativeAd nativeAd = (TTNativeAd) list.get(0);
            if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 &&
                    ((TTImage) nativeAd.getImageList().get(0)).getImageUrl() != null) {
                ImageLoader.getInstance().load(AppContextHolder.getInstance().context,
                        ((TTImage) nativeAd.getImageList().get(0)).getImageUrl(), new ImageLoader.ImageLoadCallback() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                // request_id is copied only when the extra-info map holds a
                                // non-empty string for it.
                                if (nativeAd != null && nativeAd.getMediaExtraInfo() != null &&
                                        !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get("request_id"))) {
                                    loadCallback.putExtra("request_id", (String) nativeAd.getMediaExtraInfo().get("request_id"));
                                }
                                loadCallback.onShown();
                                // The ad and its bitmap are stored under the same key, so a reader
                                // can fetch them as a pair.
                                cache.nativeAds.put(loadCallback.getKey(), nativeAd);
                                cache.bitmaps.put(loadCallback.getKey(), bitmap);
                            }

                            @Override
                            public void onLoadFail(String url, String msg) {
                                AdLogger.logError(LogTag.TAG, "HeadlineNative  Splash picture is null");
                                loadCallback.reportError("", "", "", "Splash picture load failed");
                            }
                        });
            } else {
                loadCallback.reportError("", "", "", "Image Url is null");
            }
        }
    }
}
