package adsdk.ads.manager.core;

import adsdk.ads.manager.core.AdManager.AdParam;
import ads.nativeplaque.view.BaseNativeAdView;

/**
 * Drops the ad's view from the manager's showing views when it closes.
 */
public class CloseListener implements BaseNativeAdView.OnCloseListener {

    /**
     * The Manager.
     */
    public final AppContextHolder manager;
    /**
     * The Ad.
     */
    public final AdParam ad;


    /**
     * Instantiates a new Close listener.
     *
     * @param manager the manager
     * @param ad      the ad
     */
    public CloseListener(AppContextHolder manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onClose() {
        // Keyed by ad id, so a close for an id that is not showing changes nothing.
        manager.showingViews.remove(ad.getAdId());

    }
}
