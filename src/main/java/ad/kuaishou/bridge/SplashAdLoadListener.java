/*
 * Receives Kuaishou splash load results, logs them, and reports load events under
 * SplashAdHolder.posId. A non-null ad is shown right away through SplashAdHolder with no task or
 * container. A null ad and an error are both reported as LOADFAIL.
 */
package ad.kuaishou.bridge;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import static adsdk.core.log.LogTag.TAG;

import adsdk.ads.manager.core.AdManager.AdParam;

public class SplashAdLoadListener implements KsLoadManager.SplashScreenAdListener {
	@Override
	public void onError(int i, String s) {
		Log.i(TAG,"KSSpalsh "+"  Splash load failed;errorCode="+i+",errorMsg="+s);
		AdParam.report("kuaishou", AdParam.AdEvent.LOADFAIL, SplashAdHolder.posId);

	}

	@Override
	public void onRequestResult(int i) {
		Log.i(TAG,"KSSpalsh "+"  Splash onRequestResult "+i);

	}

	@Override
	public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
		AdParam.AdEvent event;
		if (splashScreenAd != null) {
			Log.i(TAG,"KSSpalsh "+"  Splash load success");
			event = AdParam.AdEvent.LOADSUCC;
			// No task or container is passed, so the current activity launches the splash screen.
			SplashAdHolder.showSplash(splashScreenAd,null,null);
		} else {
			Log.i(TAG,"KSSpalsh "+"  Splash loaded,but is not ready");
			// A callback that delivers null is counted as a failed load, the same as onError.
			event = AdParam.AdEvent.LOADFAIL;
		}
		AdParam.report("kuaishou", event, SplashAdHolder.posId);
	}
}
