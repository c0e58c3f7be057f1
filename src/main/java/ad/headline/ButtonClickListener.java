/*
 * Forwards any click on the view to owner.closeLayoutAd with the AdParam captured at construction,
 * so each button closes its own layout ad.
 */
package ad.headline;

import android.view.View;

import adsdk.ads.manager.core.AdManager.AdParam;

public class ButtonClickListener implements View.OnClickListener {
    public final AdManager owner;
    public final AdParam controller;

    public ButtonClickListener(AdManager owner, AdParam controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        owner.closeLayoutAd(controller);
    }
}
