/*
 * Holds shared app state, namely a last update time, started and stopped flags and a visible flag,
 * reached through one lazily created static instance.
 */
package app.ui.home.tabs.state;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppInfo {


    public long lastUpdate = 0;
    public static AppInfo instance;

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public volatile boolean visible = false;

    public AppInfo() {
        // Two more flags are created here but never kept
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public static AppInfo getInstance(){
        // Created on the first call and reused afterwards.
        if (instance==null)instance = new AppInfo();
        return instance;
    }
}
