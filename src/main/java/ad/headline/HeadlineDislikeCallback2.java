/*
 * Handles the user's dislike choice on an ad. For ad type "plaque" it first fires the close event,
 * then logs the position name, asks `AppContextHolder` to close the ad at that position, and
 * finally fires `onDislike`; the show and cancel callbacks do nothing.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.common.base.core.util.log.LogUtil;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class HeadlineDislikeCallback2 implements TTAdDislike.DislikeInteractionCallback {

    public final AdParam adParam;

    public HeadlineDislikeCallback2(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        if (adParam.getAdType().equals("plaque")) {
            adParam.onClose();
        }
        AdLogger.info("SHLogUtil",
                LogUtil.newBuilder("adParam.getPositionName() = ").append(adParam.getPositionName()).toString());
        AppContextHolder.getInstance().closeAd(adParam.getPositionName());
        adParam.onDislike();
    }

    @Override
    public void onCancel() {

    }
}
