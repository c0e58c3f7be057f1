/*
 * Observer that toggles the empty view inside the NewsActivity's network-error layout from a
 * Boolean. The view is hidden when LogUtil.isEnabled accepts the value and shown otherwise, the
 * reverse of how VisibilityObserver maps the same kind of value onto the progress bar.
 */
package app.web.browser.actions;

import android.view.View;
import app.lifecycle2.Observer2;
import app.news.NewsActivity;
import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import support.runtime.checks.Preconditions;

public final class InverseVisibilityObserver implements Observer2 {
    public final NewsActivity presenter;

    public InverseVisibilityObserver(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.presenter;
        // The cast throws ClassCastException for anything other than a Boolean or null.
        Boolean bool = (Boolean) obj;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, ByteArrayStringDecoder.decode(new byte[]{}, 11));
        if (LogUtil.isEnabled(new byte[]{}, 130, bool)) {
            newsActivity.getBinding().networkErrorView.emptyView.setVisibility(View.GONE);
        } else {
            newsActivity.getBinding().networkErrorView.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
