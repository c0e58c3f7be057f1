/*
 * Receives express ad load results for one `AdParam` and drives its lifecycle through
 * `AdManager`'s per-key maps. A successful load takes the first ad, copies its `request_id` extra,
 * attaches an interaction listener and starts rendering. Render success caches the ad and its view
 * under the ad key with a shown flag of false, and `onAdShow` sets the flag to true. On dismissal,
 * that flag decides between a close event and a show-failure report before the state is cleared.
 */
package ad.headline;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import app.main.entry.AppConstants;

public class HeadlineExpressListener implements TTAdNative.NativeExpressAdListener {

    public final AdManager adManager;
    public final AdParam adWrapper;

    public HeadlineExpressListener(AdManager adManager, AdParam adWrapper) {
        this.adManager = adManager;
        this.adWrapper = adWrapper;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.error(AppConstants.TAG,
                "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + message);
        adWrapper.onLoadFail("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // `onLoadResponse` fires before the list is checked, so it also comes before a "Data is
        // null" failure.
        adWrapper.onLoadResponse();
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            adWrapper.onLoadFail("", "", "", "Data is null");
            return;
        }
        TTNativeExpressAd express = ads.get(0);
        if (express != null && express.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) express.getMediaExtraInfo().get("request_id"))) {
            adWrapper.putExtra("request_id", (String) express.getMediaExtraInfo().get("request_id"));
        }
        AdLogger.info(AppConstants.TAG,
                "HeadlineExpress      Express Plaque load success");
        express.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                AdLogger.info(AppConstants.TAG,
                        "HeadlineExpress      Express closed");
                // The flag is true only after `onAdShow`, so a dismiss before any show is reported
                // as a show failure unless a load or show failure was already reported for this
                // ad.
                if (adManager.shownFlags.get(adWrapper.getAdKey())) {
                    adWrapper.onClose();
                } else if (!adWrapper.loadFailReported && !adWrapper.showFailReported) {
                    adWrapper.onShowFail("", "", "", "ad is not show success");
                }
                // Clears the shown flag for this key before `AdManager` closes the express ad.
                adManager.shownFlags.remove(adWrapper.getAdKey());
                adManager.closeExpressAd(adWrapper);
            }

            @Override
            public void onAdShow(View view, int type) {
                adManager.shownFlags.put(adWrapper.getAdKey(), true);
                adWrapper.onShow();
                AdLogger.info(AppConstants.TAG,
                        "HeadlineExpress      Express Plaque open success");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure goes through the load-failure path, with the SDK's numeric code
                // passed as text.
                adWrapper.onLoadFail("", "", String.valueOf(code), msg);
                AdLogger.error(AppConstants.TAG,
                        "HeadlineExpress      Express Plaque render fail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                AdLogger.info(AppConstants.TAG,
                        "HeadlineExpress      Express Plaque render success");
                adWrapper.onReady();
                adManager.expressAds.put(adWrapper.getAdKey(), express);
                adManager.shownFlags.put(adWrapper.getAdKey(), false);
                adManager.viewCache.put(adWrapper.getAdKey(), view);
            }

            @Override
            public void onAdClicked(View view, int type) {
                adWrapper.onClick();
                AdLogger.info(AppConstants.TAG,
                        "HeadlineExpress      Express Plaque clicked");
            }
        });
        // Rendering is what leads to `onRenderSuccess` or `onRenderFail`, so `onReady` and the
        // caching of this ad depend on this call.
        express.render();
    }
}
