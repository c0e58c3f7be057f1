/*
 * Passes a loaded splash ad to SplashActivity. The ad is held in a static field, and an intent
 * starts that activity, carrying the task id when there is one. The launching activity comes from
 * the container when it has one, otherwise from the current activity.
 */
package ad.kuaishou.bridge;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.kwad.sdk.api.KsSplashScreenAd;

import host.splash.ui.SplashActivity;

import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class SplashAdHolder {
	/**
	 * Static, so SplashAdLoadListener can report events under this id without holding an instance.
	 */
	public static String posId;
	public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<KsSplashScreenAd>();
	/**
	 * Holds the last ad passed to showSplash. Each call overwrites it.
	 */
	public static KsSplashScreenAd splashAd;
	public static SplashAdHolder instance;


	public static void showSplash(KsSplashScreenAd splashScreenAd, AdParam adParam, AdContainer2 adContainer2) {
		splashAd = splashScreenAd;
		Intent intent = new Intent(AppContextHolder.getInstance().context, SplashActivity.class);
		if (adParam != null) {
			// The task id is added only when a task is given; SplashAdLoadListener passes null, so
			// its intents carry no id.
			intent.putExtra("adParamId", adParam.getId());
		}
		Activity activity;
		// One of the two activity sources must be non-null, because startActivity is called on the
		// result.
		if (adContainer2 != null && adContainer2.getActivity() != null)
			activity = adContainer2.getActivity();
		else
			activity = AppContextHolder.getInstance().getCurrentActivity();
		activity.startActivity(intent);
	}
}
