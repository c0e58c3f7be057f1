package ads.mediation.platform.nativead;

/** Draws a self-rendered native ad. */
public final class NativeAdRenderer {

    private NativeAdRenderer() {
    }

    /** Told by the platform when the ad's video starts playing. */
    public interface MediaCallback {
        void onVideoStart();
    }
}
