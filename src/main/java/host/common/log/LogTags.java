package host.common.log;

/**
 * The log tag of the Baidu ad agent.
 */
public final class LogTags {
    public static final String TAG = "ad-baidu";

    private LogTags() {
    }
}
