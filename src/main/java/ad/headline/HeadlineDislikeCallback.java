/*
 * Receives the ad SDK's dislike-dialog events for one ad. Showing the dialog notifies the ad
 * parameter, picking a reason asks the holder to close that ad's banner, and cancelling only
 * writes a log line.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.common.log.LogTag;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import ad.common.base.core.util.log.LogUtil;
import adsdk.ads.manager.core.AdManager.AdParam;

public class HeadlineDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final AdManager splashHolder;
    public final AdParam adCallback;

    public HeadlineDislikeCallback(AdManager splashHolder, AdParam callback) {
        this.splashHolder = splashHolder;
        adCallback = callback;
    }

    @Override
    public void onShow() {
        adCallback.onDislikeShown();
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The position and enforce flag are not used; only the chosen value is logged, after the
        // close request.
        splashHolder.closeBanner(adCallback);
        LogUtil.logDebug("HeadlineExpress      setDislikeCallback   onSelected ---  value = ", value, LogTag.TAG);
    }

    @Override
    public void onCancel() {
        AdLogger.logInfo(LogTag.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
    }

}
