package adsdk.ads.common.util.slot;

/**
 * The base of an ad slot.
 */
public class BaseAdSlot {
}
