/*
 * Click listener that asks the NewsActivity it holds to go back or finish, leaving the choice to
 * goBackOrFinish.
 */
package app.web.browser.actions;

import android.view.View;

import app.news.NewsActivity;
import tools.text.codec.decoder.StringDecoder;
import support.runtime.checks.Preconditions;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsActivity presenter;

    public ReloadClickListener(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onClick(View view) {
        NewsActivity newsActivity = this.presenter;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, StringDecoder.decode(new byte[]{}, 185));
        // The clicked view is ignored, and only the held activity decides the outcome.
        newsActivity.goBackOrFinish();
    }
}
