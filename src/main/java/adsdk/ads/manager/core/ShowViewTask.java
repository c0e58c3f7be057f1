/*
 * Reveals the "msg" container and relays that a message ad was shown.
 */
package adsdk.ads.manager.core;

import android.view.View;
import android.widget.FrameLayout;

public class ShowViewTask implements Runnable {
    /**
     * The Manager.
     */
    public final AppContextHolder manager;


    /**
     * Instantiates a new Show view task.
     *
     * @param manager the manager
     */
    public ShowViewTask(AppContextHolder manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        final FrameLayout viewGroup = manager.getContainer("msg");
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.requestLayout();
            // onMsgShown fires only when the container actually holds a child and msgShowState
            // equals 1; with no container, nothing happens.
            if (viewGroup.getChildCount() > 0 && manager.msgShowState == 1) {
                manager.onMsgShown();
            }
        }
    }
}
