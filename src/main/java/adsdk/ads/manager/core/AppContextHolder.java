/*
 * A process-wide singleton that follows the foreground activity through lifecycle callbacks and
 * hangs named full-screen ad frames on it. init registers the callbacks once. From then on,
 * onActivityCreated and onActivityResumed set the current activity, and onActivityDestroyed clears
 * it. getAdFrame reuses a frame only while it belongs to that activity and is still attached, and
 * otherwise builds a new one. addAdView and closeAd work through the same name-keyed frame map.
 * Loaders, native data and showing views sit in public maps that callers share.
 */
package adsdk.ads.manager.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class AppContextHolder implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final AppContextHolder instance = new AppContextHolder();

    public Application application;

    public Context context;

    public Activity activity;

    /**
     * Frames by ad name. Each frame is full-size content added to the activity that was current
     * when it was built.
     */
    private final Map<String, FrameLayout> adFrames = new HashMap<>();

    /**
     * The platform loaders, by platform name.
     */
    public final Map<String, AdLoader> loaders = new HashMap<>();

    /**
     * The native data of message and native ads, by ad id.
     */
    public final Map<Integer, ads.nativeplaque.view.NativeAdData> nativeDataMap = new HashMap<>();

    /**
     * The native ad views now showing, by ad id.
     */
    public final Map<Integer, View> showingViews = new HashMap<>();

    /**
     * 1 while a message ad waits to be shown, 2 once it has shown.
     */
    public int msgShowState;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    /**
     * Only the first call takes effect. Callbacks are therefore registered once, and the
     * Application passed in later calls is ignored.
     */
    public void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        this.context = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Context getAppContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    public Activity getTopActivity() {
        return activity;
    }

    public Activity getActivity() {
        return getTopActivity();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Returns a frame for the name that sits in the current activity, or null when no activity is
     * known. A frame kept from another activity, or one detached from its parent, is first torn
     * down by closeAd and then replaced. For example, after the activity is recreated the old
     * frame's context no longer matches, so a new frame is added to the new activity.
     */
    public FrameLayout getAdFrame(String name) {
        Activity activity = getTopActivity();
        FrameLayout frame = adFrames.get(name);
        if (frame != null && activity != null && frame.getContext() == activity && frame.getParent() != null) {
            return frame;
        }
        closeAd(name);
        if (activity == null) {
            return null;
        }
        frame = new FrameLayout(activity);
        // addContentView adds the frame after the existing content at full size, so whatever the
        // frame holds draws above the activity's own views.
        activity.addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adFrames.put(name, frame);
        return frame;
    }

    public FrameLayout getContainer(String name) {
        return getAdFrame(name);
    }

    public void addAdView(View adView, String type) {
        FrameLayout frame = getAdFrame(type);
        if (frame == null) {
            return;
        }
        // A view can have only one parent, so it is detached from any earlier parent before being
        // added here.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AdLoader getLoader(String platform) {
        return loaders.get(platform);
    }

    /**
     * Builds a LoadAdTask for the ad's platform and calls its run directly on the caller's thread.
     */
    public void loadAd(AdManager.AdParam ad) {
        new LoadAdTask(this, ad, ad.getPlatform()).run();
    }

    public void onMsgShown() {
        msgShowState = 2;
    }

    /**
     * The frame is removed from the map first, so a second call for the same name does nothing.
     * The frame is then emptied and detached from its parent.
     */
    public void closeAd(String name) {
        FrameLayout frame = adFrames.remove(name);
        if (frame == null) {
            return;
        }
        frame.removeAllViews();
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }

    public void onAdClosed(String name) {
        closeAd(name);
    }

    public void release(AdManager.AdParam ad) {
        ad.release();
    }

    /**
     * Both created and resumed record the activity, so the holder follows whichever activity came
     * forward last.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Forgets the destroyed activity only if it is still the current one, and drops every frame
     * built on it from the map.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
        // Iterates over a copy so that entries can be removed from adFrames during the loop
        // without a ConcurrentModificationException.
        for (Map.Entry<String, FrameLayout> entry : new HashMap<>(adFrames).entrySet()) {
            if (entry.getValue().getContext() == activity) {
                adFrames.remove(entry.getKey());
            }
        }
    }
}
