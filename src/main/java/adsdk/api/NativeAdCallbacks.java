package adsdk.api;

import ads.nativeplaque.view.NativeAdData;

/** Callbacks of a self-rendered native ad. */
public final class NativeAdCallbacks {

    private NativeAdCallbacks() {
    }

    /** Hands the views of the shown ad to the platform, which then tracks shows and clicks. */
    public interface RegisterListener extends NativeAdData.RegisterListener {
    }
}
