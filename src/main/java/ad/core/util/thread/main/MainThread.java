/*
 * Holds one Handler bound to the main looper, shared by every caller that posts to the UI thread.
 */
package ad.core.util.thread.main;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
