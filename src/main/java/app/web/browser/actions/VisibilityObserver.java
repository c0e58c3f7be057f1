/*
 * Observer that shows the NewsActivity's progress bar when LogUtil.isEnabled accepts the received
 * Boolean and removes it otherwise. InverseVisibilityObserver maps the same kind of value the
 * other way, onto the empty view.
 */
package app.web.browser.actions;

import android.view.View;
import app.lifecycle2.Observer2;
import app.news.NewsActivity;
import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.outline.LogUtil;
import support.runtime.checks.Preconditions;

public final class VisibilityObserver implements Observer2 {
    public final NewsActivity presenter;

    public VisibilityObserver(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.presenter;
        // A value other than a Boolean or null fails this cast with ClassCastException.
        Boolean bool = (Boolean) obj;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, StringDecoder.decode(new byte[]{}, 220));
        if (LogUtil.isEnabled(new byte[]{40, 92}, 65, bool)) {
            newsActivity.getBinding().progressBar.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the bar gives up its layout space while hidden.
            newsActivity.getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
