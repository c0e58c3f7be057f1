/*
 * Holds the views and state of a splash ad and the static helpers that close it or handle a click.
 * Each new instance replaces the static instance reference.
 */
package ad.headline;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.BindingInfo;
import app.common.log.LogTag;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * 头条的splash广告视图
 */
public class HeadlineSplashView {

    public ImageView adImage;
    public BindingInfo bindingInfo = null;
    public ImageView skipButton;
    public ImageView closeButton;
    public TextView titleText;
    public ImageView logoImage;
    public boolean isShowing;
    public boolean isLoading;
    public AdParam adData = null;
    public boolean isClosing = false;
    public RelativeLayout splashLayout;
    public RelativeLayout contentLayout;


    public static HeadlineSplashView instance;

    public HeadlineSplashView() {
        instance = this;
    }

    /**
     * With b true the close is reported. Otherwise a close is reported only if the ad was neither
     * shown nor loading. The ad is dismissed either way, and without ad data a load-fail event is
     * reported instead. The layout is then detached and set to null, so a second call skips
     * removal.
     */
    public static void closeSplash(HeadlineSplashView view, boolean b) {
        if (view.adData != null) {
            if (b) {
                view.adData.onCloseAd();
            } else if (!view.adData.shown && !view.adData.loading) {
                view.adData.reportClose("", "", "", "");
            }
            view.adData.dismiss();
        } else {
            AdParam.reportEvent("headline", AdParam.AdEvent.LOADFAIL, null);
        }
        view.isClosing = false;
        if (view.splashLayout != null) {
            ViewGroup parentLayout = (ViewGroup) view.splashLayout.getParent();
            if (parentLayout != null) {
                parentLayout.removeView(view.splashLayout);
            }
            view.splashLayout = null;
        }
    }

    /**
     * Without ad data the click is still reported, as a generic event with no parameter.
     */
    public static void onSplashClicked(HeadlineSplashView view, AdParam adData) {
        AdLogger.logDebug(LogTag.TAG, "HeadlineMessageSplash   clickedAD");
        if (adData != null) {
            adData.handleClick();
        } else {
            AdParam.reportEvent("headline", AdParam.AdEvent.CLICKED, null);
        }
    }

}
