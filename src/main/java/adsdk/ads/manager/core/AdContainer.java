/*
 * Connects one ad to its display host: the parent view is looked up by the ad's position, and
 * adding a view goes through the shared AppContextHolder instance.
 */
package adsdk.ads.manager.core;

import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdContainer implements AdContainer2 {
    /**
     * The Manager.
     */
    public final  AppContextHolder manager;
    /**
     * The Ad.
     */
    public final  AdParam ad;


    /**
     * Instantiates a new Ad container.
     *
     * @param manager the manager
     * @param ad      the ad
     */
    public AdContainer(AppContextHolder manager, AdParam ad) {
        super();
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public ViewGroup getParentView() {
        return manager.getContainer(ad.getPosition());
    }

    @Override
    public void addADView(View adView, String type) {
        if (ad != null && (ad.getType().equals("icon") || ad.getType().equals("minivideo")
                || ad.getPosition().equals("icon"))) {
            ad.markShown();
        }
        AppContextHolder.getInstance().addAdView(adView, type);
    }

    @Override
    public Activity getActivity() {
        return manager.getActivity();
    }
}
