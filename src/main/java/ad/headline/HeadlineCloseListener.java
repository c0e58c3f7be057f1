/*
 * Forwards a close click from the close-listener host to the ad parameter, dismissing the ad it
 * was built with.
 */
package ad.headline;

import ads.nativeplaque.view.CloseListenerHost.CloseListener;
import adsdk.ads.manager.core.AdManager.AdParam;

public class HeadlineCloseListener implements CloseListener {

    public final AdParam adCallback;

    public HeadlineCloseListener(AdParam callback) {
        adCallback = callback;
    }

    @Override
    public void closeClicked() {
        adCallback.dismiss();
    }
}
