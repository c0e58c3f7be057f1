/*
 * Closing the dialog commits the AdParam and then releases it, in that order.
 */
package ad.headline;

import adsdk.ads.manager.core.AdManager.AdParam;
import ads.nativeplaque.view.CloseDialogView;

public class SimpleCloseListener implements CloseDialogView.CloseDialogCallback {
    public final AdParam controller;

    public SimpleCloseListener(AdParam controller) {
        this.controller = controller;
    }

    @Override
    public void closeClicked() {
        controller.commit();
        controller.release();
    }
}
