package adlib.nativead;

import ads.nativeplaque.view.NativeAdData;

/**
 * The self-rendered native ad's hooks, under the name the Pangle banner and express loaders use.
 */
public final class NativeAdBase {

    private NativeAdBase() {
    }

    /**
     * Hands the views of a shown native ad to its platform ({@link NativeAdData#registerView}).
     */
    public interface RegisterListener extends NativeAdData.RegisterListener {
    }
}
