/*
 * Forwards express-ad interaction events from the TTAdSdk to an AdParam and, once rendering
 * succeeds, attaches the rendered view to the screen. Clicks, shows and render failures map one to
 * one onto AdParam callbacks. On render success the view goes into the given container, wrapped in
 * a bottom-centred FrameLayout when the device orientation is 0, or straight into the current
 * activity when no container was given. It is then recorded in AdManager.bannerViews so
 * closeBanner can remove it.
 */
package ad.headline;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import host.app.main.AppTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AppContextHolder;
import ad.core.config.global.device.DeviceConfig;
import ad.core.res.ui.R;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final AdManager adManager;
    public final AdParam ad;
    public final AdContainer2 container;
    public ExpressAdListener(AdManager adManager, AdParam ad, AdContainer2 container) {
        this.adManager = adManager;
        this.ad = ad;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdLogger.i(AppTag.TAG, "HeadlineExpress      bindAdListener   onAdClicked ---  type = " + type);
        ad.onClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        AdLogger.i(AppTag.TAG, "HeadlineExpress      bindAdListener   onAdShow ---  type = " + type);
        ad.onShow();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLogger.i(AppTag.TAG, "HeadlineExpress      bindAdListener   onRenderFail ---  code = " + code + "  msg = " + msg);
        ad.onRenderError(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View v, float x, float y) {
        AdLogger.i(AppTag.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess ---  v = " + x + "  v1 = " + y);
        // An AdParam set to GONE keeps the rendered view off screen and out of bannerViews.
        if (ad.visibility == View.GONE)
            return;
        Activity currentActivity = AppContextHolder.getInstance().getCurrentActivity();
        AdLogger.i(AppTag.TAG, "HeadlineExpress      getCurrentActivity = " + currentActivity.toString() + " -- name:" + currentActivity.getClass().getName());
        // Wrap-content size anchored bottom-centre; these params apply to the orientation-0
        // wrapper and to the activity fallback, but not to the direct container add.
        int w = FrameLayout.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        v.setId(R.id.dn_id_banner);

        FrameLayout bannerLayout = new FrameLayout(AppContextHolder.getInstance().getCurrentActivity());
        if (container != null) {
            if (DeviceConfig.getConfig().orientation == 0) {
                bannerLayout.addView(v, params);
                container.addADView(bannerLayout, "banner");
            } else {
                container.addADView(v, "banner");
            }
        } else {
            AppContextHolder.getInstance().getCurrentActivity().addContentView(v, params);
        }
        ad.onCloseAd();
        // Stored under the ad's key so AdManager.closeBanner can destroy this exact view.
        adManager.bannerViews.put(ad.setupClickListeners(), v);
    }
}
