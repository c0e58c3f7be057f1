package app.sdk.content.host.core.event;

import app.sdk.content.host.core.bus.ProgressEvent;

/**
 * Tells the bus that the ad with this id has arrived.
 */
public class AdEvent extends ProgressEvent {
    public final String adId;

    public AdEvent(String adId) {
        this.adId = adId;
    }
}
