package app.livecard.playback;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * The presenter of a news ad as its playback reporter reads it: the ad's key and id, and the chain to the host's ad
 * listener (screen, then its layer). Nothing in these sources creates it (the content SDK host is not here).
 */
public class NewsAdHolder {
    public Object adKey;
    public String adId;
    public Screen GalleryScreen;

    /** The screen the ad shows in. */
    public static class Screen {
        public Layer BaseLayer;
    }

    /** The host's layer of a screen, with the ad listener the host installed. */
    public static class Layer {
        public IDPAdListener mAdListener;
    }
}
