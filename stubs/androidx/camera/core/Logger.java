// Stand-in for CameraX 1.0 (androidx.camera:camera-core), not served on Maven Central: CameraX's log
// level.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static int sMinLogLevel = Log.DEBUG;

    private Logger() {
    }

    public static boolean isDebugEnabled(String tag) {
        return sMinLogLevel <= Log.DEBUG || Log.isLoggable(tag, Log.DEBUG);
    }
}
