package app.sdk.content.host.core.mvp;

/**
 * A presenter as its view uses it: given the view its results go to, and released with it.
 */
public interface CleanupCallback {
    void setListener(DataSource listener);

    void release();
}
