/*
 * Loads the live card feed one request at a time and delivers the results only after an expected
 * ad has arrived. requestFeed sets the loading guard, notifies the host, records start time and
 * load type per request, and starts the load. After setListener registers adCallback, an ad event
 * whose id equals pendingAdId unregisters that callback and posts message 1 to the main-looper
 * handler. handleAdMessage then clears loading and passes the stored pendingRequest's ads to the
 * WordListCallback. release undoes setListener and drops every queued handler message.
 */
package app.sdk.content.host.widget.livecard;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.sdk.content.host.core.ad.AdData;
import app.sdk.content.host.core.ad.AdManager;
import app.sdk.content.host.core.api.Requests;
import app.sdk.content.host.core.bus.EventListener;
import app.sdk.content.host.core.bus.PlayListenerRegistry;
import app.sdk.content.host.core.bus.ProgressEvent;
import app.sdk.content.host.core.common.AnimationPhase;
import app.sdk.content.host.core.common.AppSwitchViewHolder;
import app.sdk.content.host.core.event.AdEvent;
import app.sdk.content.host.core.feed.FeedListener;
import app.sdk.content.host.core.model.AppInfo;
import app.sdk.content.host.core.mvp.AppLogger;
import app.sdk.content.host.core.mvp.CleanupCallback;
import app.sdk.content.host.core.mvp.DataSource;
import app.sdk.content.host.core.net.Loader;
import app.sdk.content.host.core.request.RequestParams;
import app.sdk.content.host.core.response.AdRequest;

public class LiveCardPresenter extends AppLogger implements CleanupCallback, AnimationPhase.Callback {
    /**
     * Set by requestFeed and cleared by handleAdMessage on message 1; while it is true, further
     * requestFeed calls do nothing.
     */
    public boolean loading = false;
    public boolean autoLoadEnabled = true;
    /**
     * True selects mode "open" with load type 0, false selects "loadmore" with load type 2.
     */
    public boolean isRefresh = true;
    /**
     * Compared with each incoming AdEvent id; while it is null, no ad event triggers delivery.
     */
    public String pendingAdId;
    /**
     * Bound to the main looper with this presenter as its callback, so message 1 is handled on the
     * main thread.
     */
    public AnimationPhase handler = new AnimationPhase(Looper.getMainLooper(), this);
    public PendingRequest pendingRequest;
    public DPWidgetLiveCardParams cardParams;
    public AdData adData;
    /**
     * Keyed by the request callback's hashCode, and a concurrent map so other threads can read
     * entries.
     */
    public Map<Integer, RequestTiming> timings = new ConcurrentHashMap<>();
    public final FeedListener feedListener = new FeedListener() {
    };
    public FeedLoadTracker tracker;
    public EventListener adCallback = new EventListener() {
        @Override
        public void onEvent(ProgressEvent event) {
            if (event instanceof AdEvent) {
                AdEvent adEvent = (AdEvent) event;
                // The awaited ad has arrived: stop listening and deliver the pending feed
                if (pendingAdId != null && pendingAdId.equals(adEvent.adId)) {
                    // Clearing any queued message 1 before sending a new one keeps at most one
                    // delivery waiting.
                    handler.removeMessages(1);
                    PlayListenerRegistry registry = PlayListenerRegistry.getInstance();
                    Objects.requireNonNull(registry);
                    try {
                        // Here this is the anonymous listener itself, the same object as
                        // adCallback, so it stops receiving events after the first match; removal
                        // errors are ignored.
                        registry.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    @Override
    public void release() {
        // With the listener cleared, a message 1 still handled afterwards delivers nothing.
        listener = null;
        PlayListenerRegistry registry = PlayListenerRegistry.getInstance();
        EventListener callback = this.adCallback;
        Objects.requireNonNull(registry);
        try {
            registry.listeners.remove(callback);
        } catch (Throwable ignored) {
        }
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void refresh() {
        AppSwitchViewHolder.log("LiveCardPresenter", "loadRefresh");
        Requests.instance.fetch(feedListener);
    }

    public void requestFeed() {
        if (!loading) {
            loading = true;
            if (cardParams != null && cardParams.mListener != null) {
                cardParams.mListener.onDPRequestStart(null);
                AppSwitchViewHolder.logWithExtra("LiveCardPresenter", "onDPRequestStart", null);
            }
            String mode;
            int loadType;
            // Example: with isRefresh true, the request goes out as "open" and the timing entry
            // records load type 0.
            if (isRefresh) {
                mode = "open";
                loadType = 0;
            } else {
                loadType = 2;
                mode = "loadmore";
            }
            RequestCallback callback = new RequestCallback(this, false);
            // A new RequestCallback is created for each request, so each load normally gets its
            // own timing entry.
            RequestTiming timing = getTiming(callback.hashCode());
            timing.startTime = SystemClock.elapsedRealtime();
            timing.loadType = loadType;
            String adId = AdManager.getInstance().resolveId(adData);
            RequestParams params = RequestParams.getInstance();
            params.category = "saas_live_square_sati";
            params.mode = mode;
            params.adId = adId;
            Loader.getInstance().load(callback, params, null);
        }
    }

    /**
     * Returns the timing for the key and creates and stores an empty one on first use, so callers
     * never get null.
     */
    public final RequestTiming getTiming(int key) {
        RequestTiming timing = timings.get(key);
        if (timing == null) {
            timing = new RequestTiming();
            timings.put(key, timing);
        }
        return timing;
    }

    @Override
    public void setListener(DataSource listener) {
        this.listener = (WordListCallback) listener;
        // Ad events reach adCallback only after this registration, so pendingAdId has no effect
        // before setListener is called.
        PlayListenerRegistry.getInstance().register(adCallback);
    }

    @Override
    public void handleAdMessage(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;
            // Without a listener or a pending request, only the loading flag is reset.
            if (this.listener != null && this.pendingRequest != null) {
                AppSwitchViewHolder.logWithExtra("LiveCardPresenter", "news msg: first ad come", null);
                WordListCallback wordListener = (WordListCallback) this.listener;
                PendingRequest request = this.pendingRequest;
                wordListener.onWordsLoaded(request.needsRefresh, toObjectList(request.adRequest.getAds()));
                // Cleared after delivery so the same pending request is not delivered twice.
                this.pendingRequest = null;
            }
        }
    }

    /**
     * Null input returns null; otherwise each AppInfo is copied in order into a new list.
     */
    public final List<Object> toObjectList(List<AppInfo> list) {
        if (list == null) {
            return null;
        }
        List<Object> result = new ArrayList<>();
        for (AppInfo adInfo : list) {
            result.add(adInfo);
        }
        return result;
    }

    public static class RequestTiming {
        public long startTime;
        public int loadType;

        public RequestTiming() {
        }
    }

    public static class PendingRequest {
        public boolean needsRefresh;
        public AdRequest adRequest;

        public PendingRequest(boolean refresh, AdRequest request) {
            this.needsRefresh = refresh;
            this.adRequest = request;
        }
    }
}
