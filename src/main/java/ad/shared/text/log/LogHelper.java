package ad.shared.text.log;

import ad.common.base.core.util.log.LogUtil;

/**
 * Logs a message followed by a value.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logWithValue(String msg, Object value, String tag) {
        LogUtil.logConcat(msg, value, tag);
    }
}
