package adsdk.core.log;

/**
 * The log tag of the Kuaishou ad agent.
 */
public final class LogTag {

    public static final String TAG = "ad-kuaishou";

    private LogTag() {
    }
}
