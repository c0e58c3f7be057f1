package adsdk.ads.manager.core;

/**
 * Reports whether a load succeeded, with a message.
 */
public interface LoadCallback {
    /**
     * On result.
     *
     * @param success the success
     * @param msg     the msg
     */
    void onResult(boolean success, String msg);
}
