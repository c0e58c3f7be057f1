/*
 * Reacts to the dislike dialog of an express ad. Cancelling only logs, choosing a reason closes
 * the ad's layout through the AdManager, and the dialog being shown is reported to the host as a
 * show event.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import adlib.common.log.LogTags;
import ad.shared.text.log.LogHelper;
import ad.common.util.log.base.ArrayHelpers;
import adsdk.ads.manager.core.AdManager.AdParam;

public class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final AdManager adController;
    public final AdParam adHost;
    
    public ExpressDislikeCallback(AdManager adController2, AdParam adHost2) {
        this.adController = adController2;
        this.adHost = adHost2;
    }
    
    @Override
    public void onCancel() {
        ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineExpress      Msg dislike cancel");
    }
    
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        LogHelper.logWithValue("HeadlineExpress      Msg dislike selected :", value, LogTags.TAG);
        // The chosen reason is only logged; every choice closes the layout.
        this.adController.closeLayoutAd(this.adHost);
    }
    
    @Override
    public void onShow() {
        this.adHost.onShown();
    }
}
