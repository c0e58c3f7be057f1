package sdk.nativead;

import ads.nativeplaque.view.NativeAdData;

/** Callbacks of a platform-rendered native ad. */
public final class NativeAdBase {

    private NativeAdBase() {
    }

    /** Hands the views of the shown ad to the platform (NativeAdData's listener under this name). */
    public interface RegisterListener extends NativeAdData.RegisterListener {
    }
}
