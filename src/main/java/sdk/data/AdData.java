package sdk.data;

import ads.nativeplaque.view.NativeAdData;

/**
 * The self-rendered native ad's hooks, under the name the Pangle plaque uses.
 */
public final class AdData {

    private AdData() {
    }

    /**
     * Hands the views of a shown native ad to its platform ({@link NativeAdData#registerView}).
     */
    public interface OnRegisterListener extends NativeAdData.RegisterListener {
    }
}
