package lib.widget.status.callback;

/**
 * Asked for the next page when the list is scrolled to its end: the feed's load-more callback under the
 * name the list page {@code app.ui.feedback.listeners.ListDefaults} gives it.
 */
public interface ReloadCallback extends framework.ui.recycler.feed.ReloadCallback {

    void onReload();

    @Override
    default void reload() {
        onReload();
    }
}
