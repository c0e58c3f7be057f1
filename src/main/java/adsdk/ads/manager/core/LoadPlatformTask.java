package adsdk.ads.manager.core;

import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * Runs manager.loadAd on whichever thread the task is posted to.
 */
public class LoadPlatformTask implements Runnable {
    /**
     * The Manager.
     */
    public final AppContextHolder manager;
    /**
     * The Ad.
     */
    public final AdParam ad;


    /**
     * Instantiates a new Load platform task.
     *
     * @param manager the manager
     * @param ad      the ad
     */
    public LoadPlatformTask(AppContextHolder manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.loadAd(ad);

    }
}
