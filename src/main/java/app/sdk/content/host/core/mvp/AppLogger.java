package app.sdk.content.host.core.mvp;

/**
 * The base of a presenter: holds the view its results go to until it is released.
 */
public abstract class AppLogger {
    public DataSource listener;

    public void setListener(DataSource listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }
}
