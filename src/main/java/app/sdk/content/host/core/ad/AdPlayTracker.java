package app.sdk.content.host.core.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the content SDK host's ad playback tracker (ad services are not rebuilt): it keeps the last
 * playback step heard for each ad key.
 */
public final class AdPlayTracker {
    private static final AdPlayTracker INSTANCE = new AdPlayTracker();
    private final Map<Object, String> steps = new HashMap<>();

    public static AdPlayTracker getInstance() {
        return INSTANCE;
    }

    public void onStart(Object adKey) {
        steps.put(adKey, "start");
    }

    public void onPause(Object adKey) {
        steps.put(adKey, "pause");
    }

    public void onContinue(Object adKey) {
        steps.put(adKey, "continue");
    }

    public void onComplete(Object adKey) {
        steps.put(adKey, "complete");
    }
}
