package app.sdk.content.host.widget.livecard;

/**
 * The live card widget, as far as these sources use it: whether it is loading. Its view is the
 * content SDK host's, which is not here.
 */
public class LiveCardWidget {
    public boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
