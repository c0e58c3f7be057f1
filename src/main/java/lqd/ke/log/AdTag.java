package lqd.ke.log;

/**
 * The log tag of the Pangle ad bridge's reward video, splash and native banner callbacks: the same
 * tag as its start's ({@link app.main.entry.AppConstants#TAG}).
 */
public final class AdTag {
    public static final String TAG = app.main.entry.AppConstants.TAG;

    private AdTag() {
    }
}
