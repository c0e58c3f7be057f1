/*
 * Forwards ad video playback events to the shared AdPlayTracker and, when one is set, to the host
 * IDPAdListener reached through presenter.GalleryScreen.BaseLayer. Start, pause, continue and
 * complete each record the event under presenter.adKey first. Each then builds a new parameter map
 * from the ad id, the event's request id and any extra parameters, and passes it to the matching
 * listener method. Progress, reset and error callbacks do nothing.
 */
package app.livecard.playback;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import app.sdk.content.host.core.ad.AdPlayTracker;
import app.sdk.content.host.core.ad.RecycledConfirmDialog;
import app.sdk.content.host.core.video.PlayEvent;

public class AdPlayReporter implements RecycledConfirmDialog.Listener {
    public final NewsAdHolder presenter;
    public final Map extraParams;

    public AdPlayReporter(NewsAdHolder presenter, Map extraParams) {
        this.presenter = presenter;
        this.extraParams = extraParams;
    }

    @Override
    public void onPlayStart(RecycledConfirmDialog event) {
        // The tracker is updated before the listener check, so tracking happens even when no host
        // listener is present.
        AdPlayTracker.getInstance().onStart(presenter.adKey);
        // If GalleryScreen or BaseLayer is null, the listener resolves to null and the host gets
        // no callback for this event.
        IDPAdListener listener = presenter.GalleryScreen != null
                && presenter.GalleryScreen.BaseLayer != null
                ? presenter.GalleryScreen.BaseLayer.mAdListener : null;
        if (listener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", presenter.adId);
            // The event must actually be a PlayEvent, otherwise this cast throws
            // ClassCastException.
            params.put("request_id", ((PlayEvent) event).getRequestId());
            if (extraParams != null) {
                // The extra entries are added after the two fixed keys, so an extra "ad_id" or
                // "request_id" entry replaces the value set above.
                params.putAll(extraParams);
            }
            presenter.GalleryScreen.BaseLayer.mAdListener.onDPAdPlayStart(params);
        }
    }

    @Override
    public void onPlayPause(RecycledConfirmDialog event) {
        AdPlayTracker.getInstance().onPause(presenter.adKey);
        IDPAdListener listener = presenter.GalleryScreen != null
                && presenter.GalleryScreen.BaseLayer != null
                ? presenter.GalleryScreen.BaseLayer.mAdListener : null;
        if (listener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", presenter.adId);
            params.put("request_id", ((PlayEvent) event).getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            presenter.GalleryScreen.BaseLayer.mAdListener.onDPAdPlayPause(params);
        }
    }

    @Override
    public void onPlayContinue(RecycledConfirmDialog event) {
        AdPlayTracker.getInstance().onContinue(presenter.adKey);
        IDPAdListener listener = presenter.GalleryScreen != null
                && presenter.GalleryScreen.BaseLayer != null
                ? presenter.GalleryScreen.BaseLayer.mAdListener : null;
        if (listener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", presenter.adId);
            params.put("request_id", ((PlayEvent) event).getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            presenter.GalleryScreen.BaseLayer.mAdListener.onDPAdPlayContinue(params);
        }
    }

    @Override
    public void onPlayComplete(RecycledConfirmDialog event) {
        AdPlayTracker.getInstance().onComplete(presenter.adKey);
        IDPAdListener listener = presenter.GalleryScreen != null
                && presenter.GalleryScreen.BaseLayer != null
                ? presenter.GalleryScreen.BaseLayer.mAdListener : null;
        if (listener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", presenter.adId);
            params.put("request_id", ((PlayEvent) event).getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            presenter.GalleryScreen.BaseLayer.mAdListener.onDPAdPlayComplete(params);
        }
    }

    /**
     * Progress, reset and error are not reported to either the tracker or the host listener.
     */
    @Override
    public void onProgress(long position, long duration) {
    }

    @Override
    public void onPlayReset(RecycledConfirmDialog event) {
    }

    @Override
    public void onError(int code, int extra) {
    }
}
