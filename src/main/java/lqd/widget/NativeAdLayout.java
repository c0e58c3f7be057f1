package lqd.widget;

import ads.nativeplaque.view.NativeAdData;

/**
 * The self-rendered native ad's hooks, under the name the Pangle native banner uses.
 */
public final class NativeAdLayout {

    private NativeAdLayout() {
    }

    /**
     * Hands the views of a shown native ad to its platform ({@link NativeAdData#registerView}).
     */
    public interface RegisterListener extends NativeAdData.RegisterListener {
    }
}
