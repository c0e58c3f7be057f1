/*
 * Extends the base slot with an adHolder reference that starts as null.
 */
package adsdk.ads.manager.core;

import java.util.HashMap;

public class NativeAdSlot extends adsdk.ads.common.util.slot.BaseAdSlot {
    public adsdk.ads.common.model.slot.AdHolder adHolder = null;

    public NativeAdSlot() {
        new HashMap<>();
    }
}
