/*
 * Destroys the express ad held by an ExpressInteractionListener when the host AdParam signals that
 * the native ad was closed; the listener is installed on the host after rendering succeeds.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import adlib.common.log.LogTags;
import ad.common.util.log.base.ArrayHelpers;
import adsdk.ads.manager.core.AdManager.AdParam;

public class ExpressCloseListener implements AdParam.NativeCloseListener {
    public final ExpressInteractionListener listener;
    
    public ExpressCloseListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void nativeClose() {
        TTNativeExpressAd d = this.listener.ad;
        if (d != null) {
            d.destroy();
            ArrayHelpers.AdLogger.i(LogTags.TAG, "nativeUnifiedADData  destroy");
        }
    }
}
