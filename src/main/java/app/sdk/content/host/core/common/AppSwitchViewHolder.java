/*
 * Static debug-level logging to the Android log under the caller's tag.
 */
package app.sdk.content.host.core.common;

import android.util.Log;

public final class AppSwitchViewHolder {

    private AppSwitchViewHolder() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithExtra(String tag, String msg, Object extra) {
        // A null extra logs msg alone; otherwise msg, one space, then extra.
        Log.d(tag, extra == null ? String.valueOf(msg) : msg + " " + extra);
    }
}
