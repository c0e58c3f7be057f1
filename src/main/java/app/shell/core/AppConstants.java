package app.shell.core;

/**
 * The log tag of the Kuaishou ad bridge's interstitial and reward video callbacks.
 */
public final class AppConstants {

    public static final String TAG = "ad-kuaishou";

    private AppConstants() {
    }
}
