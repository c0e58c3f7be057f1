// Stand-in for the content SDK host's feed loader (the content server is not here): it keeps each
// request it is given, in order, unanswered; whoever plays the server answers through the request's
// callback. It sends nothing.
package app.sdk.content.host.core.net;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.content.host.core.request.RequestParams;

public final class Loader {
    private static final Loader INSTANCE = new Loader();

    /** One request: where its answer goes and what it asked for. */
    public static final class Request {
        public final LoadCallback callback;
        public final RequestParams params;
        public final Object extra;

        Request(LoadCallback callback, RequestParams params, Object extra) {
            this.callback = callback;
            this.params = params;
            this.extra = extra;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();

    private Loader() {
    }

    public static Loader getInstance() {
        return INSTANCE;
    }

    public void load(LoadCallback callback, RequestParams params, Object extra) {
        requests.add(new Request(callback, params, extra));
        Log.d("Loader", "feed request " + params.category + " " + params.mode + " ad " + params.adId);
    }
}
