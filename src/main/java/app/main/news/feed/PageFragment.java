package app.main.news.feed;

import app.news.R;

/** The view ids of the news container layout, by the names the browser page uses. */
public final class PageFragment {
    public static final int container_layout = R.id.container_layout;

    private PageFragment() {
    }
}
