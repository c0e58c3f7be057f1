package app.sdk.content.host.widget.livecard;

import app.sdk.content.host.core.applog.EventBuilder;

/**
 * Reports feed load events of the live square.
 */
public class FeedLoadTracker {

    /**
     * Reports a feed load event with timing and status info.
     */
    public void reportFeedLoad(long costTime, int actionType, int status, String error) {
        // The error text goes to the constructor. Page type is always 1 for this event.
        EventBuilder builder = new EventBuilder("saas_live_square_sati", "feed_load", error, null);
        builder.putString("category_name", "saas_live_square_sati");
        builder.putNumber("cost_time", costTime);
        builder.putNumber("action_type", actionType);
        builder.putInt("page_type", 1);
        builder.putInt("status", status);
        builder.send();
    }
}
