/*
 * Checks that SplashAdListener writes load results into its SplashController: a loaded ad is
 * stored and the splash keeps running, a timeout finishes it with no ad, and an error finishes it
 * without clearing an ad already stored.
 */
package ad.headline

import com.bytedance.sdk.openadsdk.TTSplashAd
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pangle splash's load results, as the SDK reports them to the listener. */
@RunWith(RobolectricTestRunner::class)
class SplashAdListenerTest {

    @Test
    fun aLoadedSplashIsHeldAndAFailedOrLateOneEndsTheSplash() {
        val controller = SplashController("tt-splash")
        val ad = TTSplashAd()
        SplashAdListener(controller).onSplashAdLoad(ad)
        assertSame(ad, controller.splashAd)
        assertFalse(controller.finished)

        val timedOut = SplashController("tt-splash")
        SplashAdListener(timedOut).onTimeout()
        assertNull(timedOut.splashAd)
        assertTrue(timedOut.finished)

        // The error goes to the controller that already holds an ad, so the ad stays while
        // finished becomes true.
        SplashAdListener(controller).onError(40000, "no ad")
        assertSame(ad, controller.splashAd)
        assertTrue(controller.finished)
    }
}
