package adlib.common.log;

/**
 * The log tag of the Pangle ad bridge's express, native splash and native banner callbacks: the
 * same tag as its start's ({@link app.main.entry.AppConstants#TAG}).
 */
public final class LogTags {
    public static final String TAG = app.main.entry.AppConstants.TAG;

    private LogTags() {
    }
}
