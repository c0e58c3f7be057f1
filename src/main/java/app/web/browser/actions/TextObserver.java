/*
 * Observer that shows each String it receives as the NewsActivity's title text.
 */
package app.web.browser.actions;

import app.lifecycle2.Observer2;
import app.news.NewsActivity;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import support.runtime.checks.Preconditions;

public final class TextObserver implements Observer2 {

    public final NewsActivity presenter;

    public TextObserver(NewsActivity activity) {
        this.presenter = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.presenter;
        // Values other than a String or null fail this cast with ClassCastException.
        String str = (String) obj;
        NewsActivity.Companion companion = NewsActivity.Companion;
        Preconditions.checkNotNullParameter(newsActivity, ByteArrayStringDecoder.decode(new byte[]{}, 79));
        // A null value leaves the title showing its previous text rather than clearing it.
        if (str != null) {
            newsActivity.getBinding().title.setText(str);
        }
    }
}
