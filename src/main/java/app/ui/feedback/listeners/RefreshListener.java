/*
 * Pull-to-refresh handler that forwards each swipe gesture to the owning ListDefaults fragment's
 * refresh().
 */
package app.ui.feedback.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ListDefaults owner;

    public RefreshListener(ListDefaults owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        ListDefaults fragment = this.owner;
        ListDefaults.Companion companion = ListDefaults.Companion;
        // RetryClickListener makes the same call, so a swipe and a retry tap behave alike.
        fragment.refresh();
    }
}
