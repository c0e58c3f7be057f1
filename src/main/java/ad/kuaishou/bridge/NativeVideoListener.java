/*
 * Relays video playback events of a native ad: only the start event reaches the renderer, through
 * adData's media listener cast to NativeAdRenderer.MediaCallback, while errors and completion are
 * only logged.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsNativeAd;

import adsdk.core.log.LogTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import ads.nativeplaque.view.NativeAdData;
import ads.mediation.platform.nativead.NativeAdRenderer;

public class NativeVideoListener implements KsNativeAd.VideoPlayListener {

    public final NativeAdData adData;

    public NativeVideoListener(NativeAdData adData) {
        this.adData = adData;
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.debug(LogTag.TAG, "KSAgent     Msg onVideoPlayStart");
        // The listener is optional; the cast requires whatever was set to be a MediaCallback.
        if (adData.mMediaListener != null) {
            ((NativeAdRenderer.MediaCallback) adData.mMediaListener).onVideoStart();
        }
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
        AdLogger.debug(LogTag.TAG, "KSAgent     Msg onVideoPlayError,what=" + i + ",extra=" + i1);
    }

    @Override
    public void onVideoPlayComplete() {
        AdLogger.debug(LogTag.TAG, "KSAgent     Msg onVideoPlayComplete");
    }

}
