/*
 * Keeps the Kuaishou SDK setup and the shared caches that the load and interaction listeners use.
 * Load listeners put ads into these arrays under the ad task id, and dismiss or close callbacks
 * read and remove them, so an entry has to be stored before its matching callback looks it up. Its
 * helpers release a task along with its close host and report screen orientation.
 */
package ad.kuaishou.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.SdkConfig;

import ads.nativeplaque.view.CloseListenerHost;
import ads.nativeplaque.view.NativeAdData;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class KsAdManager {

	public SparseArray<KsRewardVideoAd> rewardAds = new SparseArray<>();

	public SparseArray<KsFullScreenVideoAd> fullScreenAds = new SparseArray<>();

	/**
	 * Holds true for a full-screen task once its video has started playing.
	 */
	public SparseArray<Boolean> playStates = new SparseArray<Boolean>();

	public SparseArray<NativeAdData> splashAdListeners = new SparseArray<NativeAdData>();

	public SparseArray<CloseListenerHost> closeListeners = new SparseArray<CloseListenerHost>();

	/**
	 * Because this is static, SDK setup happens once per process, however many managers exist.
	 */
	public static boolean initialized;

	public boolean skipped = false;

	/** Set by the reward video's reward callbacks, read when its page is dismissed. */
	public boolean rewarded;



	/**
	 * Only the first call configures the SDK, using the string as the app id. Later calls do
	 * nothing, even when they pass a different id.
	 */
	public static void init(Application applicationContext, String string) {
		if (!initialized)
		{
			SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			KsAdSDK.init(applicationContext, new SdkConfig.Builder().appId(string).showNotification(true).debug(true).build());
			initialized = true;
		}
		
	}

	/**
	 * Dismisses the close host stored under the task id and removes it from the cache, then
	 * releases the task. CloseClickListener calls this when a close is clicked.
	 */
	public void releaseTask(AdParam adTask) {
		AdLogger.dismiss(closeListeners.get(adTask.getId()));
		closeListeners.remove(adTask.getId());
		adTask.release();
	}

	/**
	 * Returns 2 when the given activity is in landscape, or the current activity if the argument
	 * is null; otherwise returns 1. When no activity is available it also returns 1.
	 */
	public int getOrientation(Activity activityOrNull) {
		if (activityOrNull != null) {
			int orientation = activityOrNull.getResources().getConfiguration().orientation;
			if (orientation== Configuration.ORIENTATION_LANDSCAPE) {
				return 2;
			}
		} else if (AppContextHolder.getInstance().getCurrentActivity() != null) {
			int orientation = AppContextHolder.getInstance().getCurrentActivity().getResources().getConfiguration().orientation;
			if (orientation== Configuration.ORIENTATION_LANDSCAPE) {
				return 2;
			}
		}
		return 1;

	}
}
