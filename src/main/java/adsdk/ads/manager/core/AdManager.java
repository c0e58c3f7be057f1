/*
 * Gathers the ad layer's nested types around AdParam, the record of one ad request. Callers drive
 * an AdParam through many public entry points, and each forwards to one of a few private steps:
 * start loading, data loaded, load succeeded, fail, shown, clicked, open succeeded, close and
 * release. Most of these steps first check the numeric status or a flag, so a repeated or late
 * callback changes nothing. The status codes are compared by their order, which is how fail()
 * tells a load failure from a show failure. Events only go to the log through LogUtil, bid results
 * go to a BidCallback, and the close goes to a NativeCloseListener. Release drops both of those
 * listeners.
 */
package adsdk.ads.manager.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ad.common.base.core.util.log.LogUtil;

/**
 * The ad manager's nested types: the per-request ad, its container and listeners.
 */
public final class AdManager {

    /**
     * Private, so the class is never instantiated and serves only as a namespace for its nested
     * types.
     */
    private AdManager() {
    }

    /**
     * The context holder, reached through the manager.
     */
    public static final class AppContextHolder {

        private AppContextHolder() {
        }

        /**
         * The nested class shadows the top-level AppContextHolder of the same package, so the
         * fully qualified name is needed here to reach the real singleton instead of calling this
         * method again.
         */
        public static adsdk.ads.manager.core.AppContextHolder getInstance() {
            return adsdk.ads.manager.core.AppContextHolder.getInstance();
        }
    }

    /**
     * Where an ad shows its view. Implementations give the parent view under either name.
     */
    public interface AdContainer2 extends AdActivityHost {

        /**
         * Each default forwards to the other, so an implementation overrides one of the two and
         * the other then follows it.
         */
        default ViewGroup getParentView() {
            return getParent();
        }

        default ViewGroup getParent() {
            return getParentView();
        }

        /**
         * The type string goes to the container along with the view, so one container can place
         * views of different ad types.
         */
        void addADView(View adView, String type);
    }

    /**
     * Receives the show results of an ad.
     */
    public interface LogListener {

        void onShow(AdParam ad);

        void onError(AdParam ad);

        void onComplete(AdParam ad);

        void onClicked(AdParam ad);

        void onFailed(AdParam ad, AdErrorInfo error);

        /** The listener set for all ads: none is, in these sources. */
        static LogListener instance() {
            return null;
        }
    }

    /**
     * One ad request. Its status runs from idle through loading, data loaded and loaded (or load
     * failed) to opening, opened, closed and released; each step is reported once.
     */
    public static class AdParam {

        /**
         * The codes are ordered as the lifecycle runs, and the code relies on it: comparisons such
         * as state < STATUS_DATA_LOADED or state >= STATUS_LOAD_FAILED would change meaning if the
         * numbers were reordered or one were inserted.
         */
        public static final int STATUS_IDLE = 0;
        public static final int STATUS_LOADING = 1;
        public static final int STATUS_DATA_LOADED = 2;
        public static final int STATUS_LOADED = 3;
        public static final int STATUS_LOAD_FAILED = 4;
        public static final int STATUS_OPENING = 5;
        public static final int STATUS_OPENED = 6;
        public static final int STATUS_CLOSED = 7;
        public static final int STATUS_RELEASED = 8;

        private static final String TAG = "ad-param";

        /**
         * The error code an ad gets when it neither loads nor fails in time.
         */
        private static final String TIMEOUT_CODE = "-7";

        /**
         * Shared across all instances and starting at 1; getAndIncrement gives each new AdParam a
         * distinct id even when ads are built on several threads.
         */
        private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

        public enum AdEvent {
            LOADDATA, LOADSUCC, LOADFAIL, SHOW, SELFSHOW, CLICKED, CLOSE
        }

        public interface BidCallback {
            void onWin();

            void onFail();
        }

        public interface NativeCloseListener {
            void nativeClose();
        }

        public interface AdListener {
        }

        /**
         * Receives the native data of a message or native ad once the platform has it.
         */
        public interface DataLoadListener {
            void onDataLoadSuccess(ads.nativeplaque.view.NativeAdData nativeAdData);

            void onDataLoadFailed(String msg, String status);
        }

        /**
         * These five are fixed at construction, so the many getters below can return them without
         * locking.
         */
        private final int id;
        private final String platform;
        private final String type;
        private final String code;
        private final String position;
        /**
         * Stays 0 unless setLoadMode is called, and it is only read back through getSlotType.
         */
        private int loadMode;
        private int ecpm;
        private NativeCloseListener nativeCloseListener;

        /**
         * setState always writes this and status together, so the two always hold the same code.
         */
        public int state = STATUS_IDLE;
        public int status = STATUS_IDLE;
        public boolean loaded;
        /** Set once the ad's outcome is reported: a load failure, or an open success or failure. */
        public boolean reported;
        public boolean failed;
        /** Set with {@link #failed}. */
        public boolean finished;
        /** While the ad is being loaded. */
        public boolean loading;
        /** Set once the ad has been shown. */
        public boolean shown;
        public boolean hasFailed;
        public boolean loadFailReported;
        public boolean opened;
        public boolean adShown;
        public boolean adClicked;
        public boolean completed;
        public boolean openSucceeded;
        public boolean openFailed;
        public boolean showFailReported;
        public boolean rewardGranted;
        public boolean closed;
        public boolean hasClosed;
        public boolean destroyed;
        /**
         * Set once the ad is released, so a cache holding it drops it.
         */
        public boolean enabled;
        public boolean paused;
        public boolean cancelled;
        public boolean timedOut;
        public boolean timeout;
        public int rewardState;
        public int rewardStatus;
        public int visibility = View.VISIBLE;
        /**
         * Never null: the constructor puts an empty map in place of a null argument, so getValue
         * and getParam can read it directly.
         */
        public final HashMap<String, String> params;
        public HashMap<String, String> extraParams = new HashMap<>();
        /**
         * An alias of extraParams, not a copy. If extraParams is replaced, ensureExtraParams
         * points this back at the new map.
         */
        public HashMap<String, String> extras = extraParams;
        public AdErrorInfo errorInfo;
        public BidCallback bidCallback;
        public AdListener adListener;
        public DataLoadListener dataLoadListener;

        /**
         * Example: the first AdParam built in the process gets id 1, the next gets id 2, and so
         * on, whichever constructor arguments they have.
         */
        public AdParam(String platform, String type, String code, String position, HashMap<String, String> params) {
            this.id = NEXT_ID.getAndIncrement();
            this.platform = platform;
            this.type = type;
            this.code = code;
            this.position = position;
            this.params = params != null ? params : new HashMap<String, String>();
        }

        /**
         * This and the six accessors after it all return the same per-instance id.
         */
        public int getId() {
            return id;
        }

        public int getAdId() {
            return id;
        }

        public int getSlotId() {
            return id;
        }

        public int getKey() {
            return id;
        }

        public int getAdKey() {
            return id;
        }

        public int getCacheKey() {
            return id;
        }

        public int setupClickListeners() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String adType() {
            return type;
        }

        public String getAdType() {
            return type;
        }

        /**
         * The load mode the slot was put in (1 for a preloaded, cached ad).
         */
        public int getSlotType() {
            return loadMode;
        }

        public String getPlatform() {
            return platform;
        }

        public String platform() {
            return platform;
        }

        public String getNetwork() {
            return platform;
        }

        public String getAdSourceName() {
            return platform;
        }

        public String getCode() {
            return code;
        }

        public String getCodeId() {
            return code;
        }

        public String getPosId() {
            return code;
        }

        public String getPlacementId() {
            return code;
        }

        public String getAdCode() {
            return code;
        }

        public String unitId() {
            return code;
        }

        public String getPosition() {
            return position;
        }

        public String getName() {
            return platform;
        }

        public String getPositionName() {
            return position;
        }

        public String getAdSlot() {
            return position;
        }

        public String slotName() {
            return position;
        }

        public String getTradeId() {
            return getValue("tradeId");
        }

        public String getSid() {
            return getValue("sid");
        }

        public String requestId() {
            return getValue("request_id");
        }

        /**
         * String.valueOf renders the map's own toString, e.g. {sid=abc}, and gives "null" if
         * extraParams has been set to null.
         */
        public String extra() {
            return String.valueOf(extraParams);
        }

        /**
         * Reads the last price passed to bid(), e.g. "ecpm=150,", or "ecpm=0," before any bid.
         */
        public String getBidInfo() {
            return "ecpm=" + ecpm + ",";
        }

        /**
         * A value from the request params, else from the extra params; "" when neither has it.
         */
        public String getValue(String key) {
            String value = params.get(key);
            if (value == null && extraParams != null) {
                value = extraParams.get(key);
            }
            return value != null ? value : "";
        }

        public String getString(String key) {
            return getValue(key);
        }

        /**
         * The value as an int; -1 when it is missing or not a number.
         */
        public int getIntValue(String key) {
            try {
                return Integer.parseInt(getValue(key).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        public int getInt(String key) {
            return getIntValue(key);
        }

        public int getSubStyle() {
            return getIntValue("subStyle");
        }

        /**
         * Restores both the field and its extras alias together, so writes through putExtra are
         * visible under both names.
         */
        public void ensureExtraParams() {
            if (extraParams == null) {
                extraParams = new HashMap<>();
                extras = extraParams;
            }
        }

        public void putExtra(String key, String value) {
            ensureExtraParams();
            extraParams.put(key, value);
        }

        public void setExtra(String key, String value) {
            putExtra(key, value);
        }

        public void setLoadMode(int loadMode) {
            this.loadMode = loadMode;
        }

        /**
         * Setting any state other than STATUS_LOADING clears the loading flag. Every change is
         * logged with this ad's id.
         */
        public void setState(int state) {
            this.state = state;
            this.status = state;
            this.loading = state == STATUS_LOADING;
            log("status " + state);
        }

        public void setNativeCloseListener(NativeCloseListener listener) {
            this.nativeCloseListener = listener;
        }

        public void setCloseListener(NativeCloseListener listener) {
            setNativeCloseListener(listener);
        }

        public void addExtra(String key, String value) {
            putExtra(key, value);
        }

        public boolean isBidding() {
            // Only "1" or "true" in any letter case count. "yes" or a missing key (read as "")
            // gives false.
            String bidding = getValue("isBidding");
            return "1".equals(bidding) || "true".equalsIgnoreCase(bidding);
        }

        /**
         * Takes this ad's price into the bid. With no other price to beat, a priced ad wins and an
         * ad without a price loses.
         */
        public void bid(int ecpm) {
            this.ecpm = ecpm;
            log("bid " + ecpm);
            BidCallback callback = bidCallback;
            if (callback == null) {
                return;
            }
            if (ecpm > 0) {
                callback.onWin();
            } else {
                callback.onFail();
            }
        }

        public void setEcpm(int ecpm) {
            bid(ecpm);
        }

        public void onBidPrice(int ecpm) {
            bid(ecpm);
        }

        public void submitEcpm(int ecpm) {
            bid(ecpm);
        }

        public void startBidding(int ecpm) {
            bid(ecpm);
        }

        public HashMap<String, String> buildEvent(AdEvent event, String tag) {
            // The fixed keys go in first, and an extra is copied only if its key is still free.
            // Example: extras {tag=x, sid=s} keep the given tag and add sid=s.
            HashMap<String, String> map = new HashMap<>();
            map.put("event", event.name());
            map.put("id", String.valueOf(id));
            map.put("platform", platform);
            map.put("type", type);
            map.put("code", code);
            map.put("position", position);
            map.put("tag", tag);
            map.put("ecpm", String.valueOf(ecpm));
            if (extraParams != null) {
                for (String key : extraParams.keySet()) {
                    if (!map.containsKey(key)) {
                        map.put(key, extraParams.get(key));
                    }
                }
            }
            return map;
        }

        /**
         * Only writes one info line to the log; no listener is told. The instance form below uses
         * the ad's code as the position id.
         */
        public static void report(String platform, AdEvent event, String posId) {
            LogUtil.i(TAG, platform + " " + event + " " + posId);
        }

        public static void reportEvent(String platform, AdEvent event, String posId) {
            report(platform, event, posId);
        }

        public static void logAdEvent(String platform, AdEvent event, String posId) {
            report(platform, event, posId);
        }

        public static void sendEvent(String platform, AdEvent event, String posId) {
            report(platform, event, posId);
        }

        private void report(AdEvent event) {
            report(platform, event, code);
        }

        private void log(String msg) {
            LogUtil.i(TAG, "id=" + id + " " + platform + " " + type + " " + position + ": " + msg);
        }

        // Loading

        private void startLoading() {
            // Only an idle ad starts loading, so a late prepare() cannot move an ad back from a
            // later status.
            if (state == STATUS_IDLE) {
                setState(STATUS_LOADING);
            }
        }

        public void prepare() {
            startLoading();
        }

        public void prepareLoad() {
            startLoading();
        }

        private void dataLoaded() {
            // Runs from idle or loading, and reports LOADDATA at most once. An ad that goes
            // straight to loaded never reports LOADDATA.
            if (state < STATUS_DATA_LOADED) {
                setState(STATUS_DATA_LOADED);
                report(AdEvent.LOADDATA);
            }
        }

        public void onLoaded() {
            dataLoaded();
        }

        public void onLoadStart() {
            dataLoaded();
        }

        public void startLoad() {
            dataLoaded();
        }

        public void onLoadResponse() {
            dataLoaded();
        }

        public void onResponse() {
            dataLoaded();
        }

        public void onReceived() {
            dataLoaded();
        }

        public void markLoaded() {
            dataLoaded();
        }

        public void reportLoaded() {
            dataLoaded();
        }

        public void onAdLoaded() {
            dataLoaded();
        }

        public void stopLoading() {
            dataLoaded();
        }

        private void loadSucceeded() {
            // Also blocks a success after a load failure (4), a close or a release, since all of
            // those are above 3.
            if (state >= STATUS_LOADED) {
                return;
            }
            loaded = true;
            setState(STATUS_LOADED);
            report(AdEvent.LOADSUCC);
        }

        public void notifyReady() {
            loadSucceeded();
        }

        public void notifyAdReady() {
            loadSucceeded();
        }

        public void onLoadSuccess() {
            loadSucceeded();
        }

        public void loadSuccess() {
            loadSucceeded();
        }

        public void onCached() {
            loadSucceeded();
        }

        public void onReady() {
            loadSucceeded();
        }

        public void onSplashLoaded() {
            loadSucceeded();
        }

        public void showAd() {
            loadSucceeded();
        }

        public void finishLoad() {
            loadSucceeded();
        }

        /**
         * A platform-rendered native ad is ready: its data goes to the data listener, then the ad
         * counts as loaded.
         */
        public void onAdReady(ads.nativeplaque.view.NativeAdData data) {
            // The data listener is told before the status check inside loadSucceeded. A second
            // call passes the data on again, but the status and the LOADSUCC event do not repeat.
            if (dataLoadListener != null) {
                dataLoadListener.onDataLoadSuccess(data);
            }
            loadSucceeded();
        }

        public void onAdLoaded(ads.nativeplaque.view.NativeAdData data) {
            onAdReady(data);
        }

        public void showAd(ads.nativeplaque.view.NativeAdData data) {
            onAdReady(data);
        }

        // Failures: before the ad has loaded a failure is a load failure, after it a show failure.

        public void fail(String code, String desc, String platformCode, String platformMsg) {
            // The error record is built first, so both branches share it. The sid comes from
            // getValue and is "" when absent.
            AdErrorInfo info = new AdErrorInfo(code, desc, platformCode, platformMsg);
            info.id = id;
            info.sid = getSid();
            info.platform = platform;
            info.type = type;
            // From loaded, opening or opened the failure counts as a show failure. It only sets
            // flags and logs: the status stays the same and no event is reported, and whichever of
            // open success or open failure comes first wins.
            if (state == STATUS_LOADED || state == STATUS_OPENING || state == STATUS_OPENED) {
                if (openFailed || completed) {
                    return;
                }
                errorInfo = info;
                openFailed = true;
                reported = true;
                showFailReported = true;
                log("open fail " + info.toJson());
                return;
            }
            // From idle, loading or data loaded this is a load failure, taken once. Status 4 and
            // above, which includes closed and released, ignores it. Example: at status 1,
            // fail("-7", ...) sets timedOut and timeout, moves to 4 and reports LOADFAIL, and a
            // second fail then returns here.
            if (failed || state >= STATUS_LOAD_FAILED) {
                return;
            }
            errorInfo = info;
            failed = true;
            reported = true;
            finished = true;
            hasFailed = true;
            loadFailReported = true;
            if (TIMEOUT_CODE.equals(code)) {
                timedOut = true;
                timeout = true;
            }
            setState(STATUS_LOAD_FAILED);
            report(AdEvent.LOADFAIL);
            log("load fail " + info.toJson());
        }

        public void reportError(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void onLoadFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void loadFailed(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void loadFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void onLoadError(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void onLoadFailed(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void reportLoadFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void reportFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void onFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void onShowFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void openFail(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void showFailed(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        public void reportFailure(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        /**
         * The two-argument forms pass "" as the code, so they never match the timeout code and
         * only carry the platform's own code and message.
         */
        public void reportLoadError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void onLoadError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void reportNativeError(String code, String desc, String platformCode, String platformMsg) {
            fail(code, desc, platformCode, platformMsg);
        }

        /** A close before the ad was shown: reported as a show failure. */
        public void reportClose(String code, String desc, String platformCode, String platformMsg) {
            // Unlike close(), this leaves closed false and never calls the native close listener.
            fail(code, desc, platformCode, platformMsg);
        }

        public void onRenderError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void onVideoError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void onError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void notifyError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void onRequestFail(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void reportPlayError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        public void onPlayError(String platformCode, String platformMsg) {
            fail("", "", platformCode, platformMsg);
        }

        // Showing

        public void onRender() {
            // Moves only from loaded to opening. At any other status the call is ignored.
            if (state == STATUS_LOADED) {
                setState(STATUS_OPENING);
            }
        }

        private void shown() {
            // Checks only the opened and closed flags, not the status. A call from idle or loading
            // therefore also moves straight to opened and reports SHOW, and after that any fail()
            // is treated as a show failure.
            if (opened || closed) {
                return;
            }
            opened = true;
            adShown = true;
            shown = true;
            setState(STATUS_OPENED);
            report(AdEvent.SHOW);
        }

        public void onOpen() {
            onRender();
        }

        public void onShow() {
            shown();
        }

        public void trackShow() {
            shown();
        }

        public void recordShow() {
            shown();
        }

        public void onExposure() {
            shown();
        }

        public void onExpose() {
            shown();
        }

        public void recordExpose() {
            shown();
        }

        public void reportExposure() {
            shown();
        }

        public void reportShown() {
            shown();
        }

        /** A value of the ad's placement (its server parameters). */
        public String getParam(String key) {
            return params.get(key);
        }

        public void markShown() {
            shown();
        }

        public void onAdShown() {
            shown();
        }

        public void onPlayStart() {
            shown();
        }

        /**
         * Before the ad has loaded this reports the load, after it the show.
         */
        public void onShown() {
            // Example: at status 2 the first call moves to loaded and reports LOADSUCC, and a
            // second call then moves to opened and reports SHOW.
            if (state < STATUS_LOADED) {
                loadSucceeded();
            } else {
                shown();
            }
        }

        private void clicked() {
            // Has no guard, so every call reports another CLICKED event, even after a close or
            // release.
            adClicked = true;
            report(AdEvent.CLICKED);
        }

        public void onClick() {
            clicked();
        }

        public void onClicked() {
            clicked();
        }

        public void trackClick() {
            clicked();
        }

        public void reportClick() {
            clicked();
        }

        public void handleClick() {
            clicked();
        }

        private void openSucceeded() {
            // Open success and open failure exclude each other: once either is set, the other
            // entry point returns here.
            if (completed || openFailed) {
                return;
            }
            completed = true;
            openSucceeded = true;
            reported = true;
            log("open success");
        }

        public void onComplete() {
            openSucceeded();
        }

        public void onShowFinished() {
            openSucceeded();
        }

        public void commit() {
            openSucceeded();
        }

        public void openSuccess() {
            openSucceeded();
        }

        private void rewarded() {
            // The reward flag and its log line are set on every call, but only the first call can
            // mark the open as succeeded.
            rewardGranted = true;
            log("reward");
            openSucceeded();
        }

        public void onReward() {
            rewarded();
        }

        public void onRewarded() {
            rewarded();
        }

        public void onRewardVerified() {
            rewarded();
        }

        /**
         * Both only log; they change no status or flag.
         */
        public void onVideoCached() {
            log("video cached");
        }

        public void onDislikeShown() {
            log("dislike shown");
        }

        // Closing

        private void close() {
            // The listener is copied and the field cleared before the call, so a listener that
            // closes again, or a second close, cannot run it twice. After release() the field is
            // already null, so a close is still reported but no listener is called.
            if (closed) {
                return;
            }
            closed = true;
            hasClosed = true;
            setState(STATUS_CLOSED);
            report(AdEvent.CLOSE);
            NativeCloseListener listener = nativeCloseListener;
            nativeCloseListener = null;
            if (listener != null) {
                listener.nativeClose();
            }
        }

        public void onClose() {
            close();
        }

        public void onClosed() {
            close();
        }

        public void onCloseAd() {
            close();
        }

        public void reportClose() {
            close();
        }

        public void onAdClosed() {
            close();
        }

        public void onPlaqueClose() {
            close();
        }

        public void dismiss() {
            close();
        }

        public void onDislike() {
            close();
        }

        // Cache of loaded ads

        public void markConsumed() {
            // Both only log; the cache itself keeps or drops the ad.
            log("taken from cache");
        }

        public void onRemovedFromCache() {
            log("removed from cache");
        }

        /**
         * Invalid ads, whether taken from the cache or still cached, are released. The reason code
         * is only logged.
         */
        public void onConsumedAdInvalid() {
            log("consumed ad invalid");
            release();
        }

        public void onCachedAdInvalid(int reason) {
            log("cached ad invalid " + reason);
            release();
        }

        public void release() {
            // Runs once. Clearing the bid and close callbacks keeps later bid() or close() calls
            // from reaching them. Status 8 then blocks any later load success or load failure,
            // since both check for a higher status.
            if (destroyed) {
                return;
            }
            destroyed = true;
            enabled = true;
            bidCallback = null;
            nativeCloseListener = null;
            setState(STATUS_RELEASED);
        }
    }
}
