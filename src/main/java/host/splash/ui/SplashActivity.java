package host.splash.ui;

import android.app.Activity;
import android.os.Bundle;

import com.kwad.sdk.api.KsSplashScreenAd;

import ad.kuaishou.bridge.SplashAdHolder;

/**
 * The splash screen of a loaded Kuaishou splash ad: shows the ad that SplashAdHolder holds, full
 * screen, and closes when the ad ends or is skipped.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KsSplashScreenAd splashAd = SplashAdHolder.splashAd;
        if (splashAd == null) {
            finish();
            return;
        }
        setContentView(splashAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowEnd() {
                finish();
            }

            @Override
            public void onSkippedAd() {
                finish();
            }
        }));
    }
}
