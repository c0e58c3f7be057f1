/*
 * Follows one express ad after render() is called: clicks and shows go to the loader's AdParam,
 * and a render failure is reported as an error. On success the rendered view becomes the
 * NativeAdData media view, and ExpressRegisterListener and ExpressCloseListener are attached. Any
 * request id is copied into the host's extras, and onAdReady hands the data onward.
 */
package ad.headline;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.nativeplaque.view.NativeAdData;
import adlib.common.log.LogTags;
import ad.common.util.log.base.ArrayHelpers;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final TTNativeExpressAd ad;
    public final NativeAdData adData;
    public final ExpressAdLoader loader;
    
    public ExpressInteractionListener(ExpressAdLoader loader, NativeAdData adData, TTNativeExpressAd ad) {
        this.loader = loader;
        this.adData = adData;
        this.ad = ad;
    }
    
    @Override
    public void onAdClicked(View view, int type) {
        this.loader.adHost.onClicked();
        ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageM     Express Plaque clicked");
    }
    
    @Override
    public void onAdShow(View view, int type) {
        loader.adHost.onShown();
        ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageM     Express Plaque open success");
    }
    
    @Override
    public void onRenderFail(View view, String msg, int code) {
        this.loader.adHost.reportError("", "", String.valueOf(code), msg);
        ArrayHelpers.AdLogger.e(LogTags.TAG, "HeadlineMessageM     Express Plaque render fail");
    }
    
    @Override
    public void onRenderSuccess(View view, float width, float height) {
        ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageM     Express Plaque render success  width = " + width + "--height = " + height);
        // The rendered size goes into the param extras as strings, for example a width of 360.0 is
        // stored as "360.0".
        this.adData.mADParam.extras.put("width", String.valueOf(width));
        this.adData.mADParam.extras.put("height", String.valueOf(height));
        NativeAdData nativeAdData = this.adData;
        nativeAdData.mediaView = view;
        nativeAdData.mRegisterListener = new ExpressRegisterListener(this);
        this.loader.adHost.setCloseListener(new ExpressCloseListener(this));
        // The request id is copied only when the ad has media extra info with a non-empty
        // request_id; the cast expects that value to be a String.
        if (this.ad != null && this.ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) this.ad.getMediaExtraInfo().get("request_id"))) {
            this.loader.adHost.addExtra("request_id", (String) this.ad.getMediaExtraInfo().get("request_id"));
        }
        // Called last, so the media view, listeners and extras are all set before the host
        // receives the data.
        this.loader.adHost.onAdReady(this.adData);
    }
}
