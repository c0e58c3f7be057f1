package app.main.entry;

/**
 * The log tag of the Pangle ad bridge's start, express and native splash callbacks.
 */
public final class AppConstants {

    public static final String TAG = "ad-headline";

    private AppConstants() {
    }
}
