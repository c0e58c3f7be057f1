// Stand-in for the content SDK host's API entry (the content server is not here): a fetch is
// written to the log and goes no further, so its listener hears nothing.
package app.sdk.content.host.core.api;

import android.util.Log;

import app.sdk.content.host.core.feed.FeedListener;

public final class Requests {
    public static final Requests instance = new Requests();

    private Requests() {
    }

    public void fetch(FeedListener listener) {
        Log.d("Requests", "fetch " + listener);
    }
}
