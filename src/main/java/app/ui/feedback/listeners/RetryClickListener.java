/*
 * Click handler for a retry control that starts a full refresh of the owning ListDefaults
 * fragment, the same call the swipe gesture makes.
 */
package app.ui.feedback.listeners;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final ListDefaults owner;

    public RetryClickListener(ListDefaults owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ListDefaults fragment = this.owner;
        ListDefaults.Companion companion = ListDefaults.Companion;
        fragment.refresh();
    }
}
