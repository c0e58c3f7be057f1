/*
 * Forwards a swipe-to-refresh gesture to the held BaseLayer's refreshPage, the same call
 * RetryClickListener makes on a tap.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tools.text.codec.decoder.StringLookup;

import support.runtime.checks.Preconditions;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BaseLayer fragment;

    public RefreshListener(BaseLayer baseLayer) {
        this.fragment = baseLayer;
    }

    @Override
    public final void onRefresh() {
        BaseLayer baseLayer = this.fragment;
        BaseLayer.Companion companion = BaseLayer.Companion;
        Preconditions.checkNotNull(baseLayer, StringLookup.ByteStringLookup(new byte[]{}, 98));
        baseLayer.refreshPage();
    }
}
