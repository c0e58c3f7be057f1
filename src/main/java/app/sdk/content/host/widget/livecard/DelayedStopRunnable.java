/*
 * Runnable that turns off the loading state of the given live card widget when it runs.
 */
package app.sdk.content.host.widget.livecard;

public class DelayedStopRunnable implements Runnable {
    public final LiveCardWidget target;

    public DelayedStopRunnable(LiveCardWidget widget) {
        this.target = widget;
    }

    @Override
    public void run() {
        target.setLoading(false);
    }
}
