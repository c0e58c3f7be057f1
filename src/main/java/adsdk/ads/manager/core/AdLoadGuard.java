/*
 * Binds an ad parameter set once and tags it with an open type, an empty position name and load
 * mode 1.
 */
package adsdk.ads.manager.core;

import adsdk.ads.manager.core.AdManager.AdParam;
import androidx.appcompat.app.nat.vm.ANat;

public class AdLoadGuard {
    /**
     * The Ad.
     */
    public AdParam ad = null;
    /**
     * The Loaded.
     */
    public boolean loaded = false;

    public void attach(AdParam parent) {
        // Only the first attach takes effect; later calls leave the bound ad and its extras
        // unchanged.
        if (ad == null) {
            ad = parent;
            String nativegetPositionType = ANat.nativegetPositionType("");
            parent.extraParams.put("openType", nativegetPositionType);
            ad.extraParams.put("positionName", "");
            ad.setLoadMode(1);
        }


    }

}
