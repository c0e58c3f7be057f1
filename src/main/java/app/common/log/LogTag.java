package app.common.log;

/**
 * The log tag of the Pangle (headline) ad agent.
 */
public final class LogTag {

    public static final String TAG = "ad-headline";

    private LogTag() {
    }
}
