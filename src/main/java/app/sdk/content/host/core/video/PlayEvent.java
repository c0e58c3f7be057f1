package app.sdk.content.host.core.video;

import app.sdk.content.host.core.ad.RecycledConfirmDialog;

/** An ad video's playback, by the request that fetched the ad. */
public class PlayEvent extends RecycledConfirmDialog {
    private final String requestId;

    public PlayEvent(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
