/*
 * Observer that copies each Integer it receives into the NewsActivity's progress bar.
 */
package app.web.browser.actions;

import android.widget.ProgressBar;

import app.lifecycle2.Observer2;
import app.news.NewsActivity;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import support.runtime.checks.Preconditions;

public final class ProgressObserver implements Observer2 {
    public final NewsActivity presenter;

    public ProgressObserver(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.presenter;
        // A value that is not an Integer or null fails this cast with ClassCastException.
        Integer num = (Integer) obj;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, ByteArrayStringDecoder.decode(new byte[]{}, 146));
        ProgressBar progressBar = newsActivity.getBinding().progressBar;
        Preconditions.checkNotNullExpressionValue(num, ByteArrayStringDecoder.decode(new byte[]{}, 59));
        // The value is passed unchanged, so it is measured against the progress bar's own max,
        // which ProgressBar defaults to 100.
        progressBar.setProgress(num.intValue());
    }
}
