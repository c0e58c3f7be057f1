package adsdk.ads.manager.core;

import adsdk.ads.manager.core.AdManager.AdParam;

public class AdTimeoutTask implements Runnable {
    /**
     * The Ad.
     */
    public final AdParam ad;

    /**
     * Instantiates a new Ad timeout task.
     *
     * @param ad the ad
     */
    public AdTimeoutTask(AdParam ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // A banner's status is set to 4 even when it has already loaded.
        if (ad.getType().equals("banner")) {
            ad.status = 4;
        }
        // Reports timeout -7 only when the ad has not opened, loaded or failed.
        if (!ad.opened && !ad.loaded && !ad.failed) {
            ad.reportError("-7", "open ad timeout", "", "");
        }
    }
}
