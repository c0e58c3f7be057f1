/*
 * Posts delayed tasks to the shared main-looper handler held in MainThread, so they run on the UI
 * thread.
 */
package ad.core.util.thread.handler.main;

import ad.core.util.thread.main.MainThread;

/**
 * Runs tasks on the main thread.
 */
public final class MainThreadHandler {

    private MainThreadHandler() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // The delay is measured in uptime milliseconds; posting the same task twice runs it twice.
        MainThread.handler.postDelayed(task, delayMillis);
    }
}
