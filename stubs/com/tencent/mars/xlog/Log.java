// Stand-in for Tencent Mars xlog's Log (its native appender loads on Android only): writes to
// android.util.Log; there is no file appender to flush or close.
package com.tencent.mars.xlog;

public class Log {
    private static volatile boolean consoleLogOpen = true;

    public static void v(String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
