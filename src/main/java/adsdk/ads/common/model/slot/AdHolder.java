package adsdk.ads.common.model.slot;

/**
 * Holds the ad of a slot.
 */
public class AdHolder {
}
