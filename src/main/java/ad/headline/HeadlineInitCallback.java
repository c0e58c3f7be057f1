/*
 * Forwards the SDK's asynchronous init outcome to `AdSdk` as a true or false state under the name
 * "Headline" and logs it; the failure code and message are not passed on.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdSdk;
import app.main.entry.AppConstants;

public class HeadlineInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void fail(int code, String msg) {
        AdLogger.info(AppConstants.TAG, "ADHeadLineAPI init fail");
        AdSdk.getInstance().setADInitState(false,"Headline");
    }

    @Override
    public void success() {
        AdLogger.info(AppConstants.TAG, "ADHeadLineAPI init success");
        AdSdk.getInstance().setADInitState(true,"Headline");
    }
}
