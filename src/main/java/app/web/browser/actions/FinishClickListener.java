/*
 * Click listener that closes the NewsActivity it was built with by calling finish on it.
 */
package app.web.browser.actions;

import android.view.View;

import app.news.NewsActivity;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import support.runtime.checks.Preconditions;

public final class FinishClickListener implements View.OnClickListener {
    public final NewsActivity presenter;

    public FinishClickListener(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsActivity newsActivity = this.presenter;
        NewsActivity.Companion companion = NewsActivity.Companion;
        // The held activity is checked with Preconditions first, then it closes no matter which
        // view was clicked.
        Preconditions.checkNotNullParameter(newsActivity, ByteArrayStringDecoder.decode(new byte[]{}, 34));
        newsActivity.finish();
    }
}
