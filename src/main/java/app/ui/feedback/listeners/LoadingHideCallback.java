/*
 * Reload callback for a status view that asks the fragment's FeedbackViewModel to load again when
 * the user requests a reload.
 */
package app.ui.feedback.listeners;

import app.base.ui.fragment.BaseFragment;
import lib.widget.status.callback.ReloadCallback;

public final class LoadingHideCallback implements ReloadCallback {

    public final ListDefaults owner;

    public LoadingHideCallback(ListDefaults owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload() {
        ListDefaults fragment = this.owner;
        ListDefaults.Companion companion = ListDefaults.Companion;
        ((FeedbackViewModel) fragment.getViewModel()).load(false);
    }
}
