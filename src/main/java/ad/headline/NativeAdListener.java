/*
 * Routes native splash clicks and shows to the HeadlineSplashView holder.
 */
package ad.headline;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import host.app.main.AppTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AdManager.AdParam.AdEvent;

public class NativeAdListener implements TTNativeAd.AdInteractionListener {
    public final HeadlineSplashView holder;

    public NativeAdListener(HeadlineSplashView holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // Both click callbacks go through the same handler, using the holder's current adData.
        HeadlineSplashView.onSplashClicked(holder, holder.adData);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        HeadlineSplashView.onSplashClicked(holder, holder.adData);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // isLoading becomes true on show, and BannerClickListener passes this flag to closeSplash.
        // With no adData, a SHOW event is sent under the name headline instead.
        AdParam adOld = holder.adData;
        AdLogger.v(AppTag.TAG, "HeadlineMessageSplash   showAD");
        holder.isLoading = true;
        if (adOld != null) {
            adOld.onShow();
        } else {
            AdParam.sendEvent("headline", AdEvent.SHOW, null);
        }
    }
}
