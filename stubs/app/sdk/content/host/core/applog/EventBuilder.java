// Stand-in for the content SDK host's app-log event (its log server is not here): it gathers an
// event's category, name, error text and parameters; send() keeps the event, in order, and writes it
// to the log. It uploads nothing.
package app.sdk.content.host.core.applog;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBuilder {
    /** The events sent so far, oldest first. */
    public static final List<EventBuilder> sent = new CopyOnWriteArrayList<>();

    public final String category;
    public final String event;
    public final String error;
    public final Map<String, Object> params = new HashMap<>();

    public EventBuilder(String category, String event, String error, Map<String, Object> extra) {
        this.category = category;
        this.event = event;
        this.error = error;
        if (extra != null) {
            params.putAll(extra);
        }
    }

    public EventBuilder putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public EventBuilder putNumber(String key, long value) {
        params.put(key, value);
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        sent.add(this);
        Log.d("EventBuilder", category + " " + event + " " + params + (error == null ? "" : " " + error));
    }
}
