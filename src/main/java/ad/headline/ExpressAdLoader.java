/*
 * Receives the result of an express ad request. A successful load takes the first ad, creates a
 * NativeAdData with render type "model" and starts SDK rendering. The work then continues in
 * ExpressInteractionListener, which hands the ad on only after rendering succeeds. Errors and
 * empty results are reported to the AdParam.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.nativeplaque.view.NativeAdData;
import adlib.common.log.LogTags;
import ad.common.util.log.base.ArrayHelpers;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class ExpressAdLoader implements TTAdNative.NativeExpressAdListener {
    /**
     * Read by ExpressInteractionListener and ExpressRegisterListener to report events and record
     * registered views.
     */
    public final AdParam adHost;
    public final ExpressAdManager adManager;

    public ExpressAdLoader(ExpressAdManager express, AdParam host) {
        this.adManager = express;
        this.adHost = host;
    }
    
    @Override
    public void onError(int code, String msg) {
        ArrayHelpers.AdLogger.e(LogTags.TAG, "HeadlineMessageM     Plaque load failed.errorCode=" + code + ",Msg=" + msg);
        this.adHost.reportError("", "", String.valueOf(code), msg);
    }
    
    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        this.adHost.stopLoading();
        // A null or empty list, or a null first element, counts as a failed load.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            this.adHost.reportError("", "", "", "Data list is null");
            return;
        }
        TTNativeExpressAd data = list.get(0);
        NativeAdData create = new NativeAdData(AppContextHolder.getInstance().context, this.adHost);
        create.renderType = "model";
        ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageM     Express Plaque load success");
        // The listener is set before render() so the render callbacks reach it.
        data.setExpressInteractionListener(new ExpressInteractionListener(this, create, data));
        data.render();
    }

}
