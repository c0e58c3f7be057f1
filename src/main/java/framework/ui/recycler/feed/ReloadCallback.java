package framework.ui.recycler.feed;

/** Asked for the next page when the list is scrolled to its end. */
public interface ReloadCallback {
    void reload();
}
