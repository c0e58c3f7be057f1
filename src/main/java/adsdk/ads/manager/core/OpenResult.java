package adsdk.ads.manager.core;

/**
 * How opening (showing) an ad ended.
 */
public enum OpenResult {
    SUCCESS,
    FAIL
}
