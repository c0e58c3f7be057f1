package adsdk.ads.manager.core;

/**
 * A platform's loader: starts the platform with its config and loads its ads.
 */
public abstract class AdLoader {

    public abstract void loadAdSource(AdConfig config);

    public abstract void loadAD(AdManager.AdParam ad);
}
