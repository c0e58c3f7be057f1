/*
 * Click handler that forwards a tap to the host NewsMultiFragment's retry(), passing nothing from
 * the clicked view.
 */
package app.news.multi;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment host;

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = host;
        newsMultiFragment.retry();
    }
}
