/*
 * Exercises each ad format of the bridge by calling its listeners directly: load listeners put the
 * SDK's ad objects into maps keyed by the AdParam's id, key or cacheKey, and play or interaction
 * listeners set the AdParam's opened, closed and destroyed flags and remove the ad from its map
 * when it ends. Reward and full-screen videos count as closed only if playback started, and a
 * reward video also needs its reward first. The splash test goes on to start SplashActivity
 * through the shared AppContextHolder and clicks its single view to finish it.
 */
package ad.kuaishou.bridge

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AdParam
import ads.nativeplaque.view.CloseListenerHost
import androidx.appcompat.app.AppCompatActivity
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd
import adsdk.ads.manager.core.AppContextHolder
import android.content.Intent
import android.view.ViewGroup
import host.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the Kuaishou bridge's callbacks in the order the Kuaishou SDK calls them. */
@RunWith(RobolectricTestRunner::class)
class KuaishouBridgeTest {

    /**
     * One real AppCompatActivity per test instance, used as the container's activity, as the
     * parent context for views and as the activity that starts the splash screen.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Minimal AdContainer2 that only exposes the test activity; addADView does nothing, so no ad
     * view is attached anywhere.
     */
    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@KuaishouBridgeTest.activity
        override fun addADView(adView: View, type: String) {}
    }

    @Test
    fun theSdkStartsOnce() {
        // init is called on the class itself, and the initialized flag it sets is read back the
        // same way.
        KsAdManager.init(RuntimeEnvironment.getApplication(), "ks-app")

        assertTrue(KsAdManager.initialized)
    }

    @Test
    fun aRewardVideoLoadsPlaysAndClosesWithItsRewardHalfASecondAfterItsPageIsDismissed() {
        val manager = KsAdManager()
        val ad = AdParam("kuaishou", "video", "ks-r", "reward", HashMap())
        val video = KsRewardVideoAd()

        RewardVideoLoadListener(manager, ad).onRewardVideoAdLoad(listOf(video))
        assertTrue(ad.loaded)
        assertSame(video, manager.rewardAds.get(ad.id))

        val player = KsRewardVideoListener(manager, container, ad)
        player.onVideoPlayStart()
        player.onRewardVerify()
        // The close is posted rather than done at once: right after onPageDismiss the ad is not
        // yet closed, and the 500 ms idle below lets it run.
        player.onPageDismiss()
        assertFalse(ad.closed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue(ad.opened)
        assertTrue(ad.rewardGranted)
        assertTrue(ad.closed)
        assertTrue(ad.destroyed)
        assertNull(manager.rewardAds.get(ad.id))
    }

    @Test
    fun aRewardVideoDismissedBeforeItsRewardFailsAndAnEmptyLoadFails() {
        val manager = KsAdManager()
        val ad = AdParam("kuaishou", "video", "ks-r", "reward", HashMap())
        RewardVideoLoadListener(manager, ad).onRewardVideoAdLoad(listOf(KsRewardVideoAd()))
        val player = KsRewardVideoListener(manager, container, ad)
        player.onVideoPlayStart()
        // No onRewardVerify comes before the dismiss, so after the same 500 ms the ad is marked
        // openFailed with a message instead of closed.
        player.onPageDismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue(ad.openFailed)
        assertFalse(ad.closed)
        assertEquals("Video is not rewarded", ad.errorInfo.platformMsg)

        val empty = AdParam("kuaishou", "video", "ks-r", "reward", HashMap())
        // An empty list from the SDK fails the load and records an error message rather than
        // storing anything.
        RewardVideoLoadListener(manager, empty).onRewardVideoAdLoad(emptyList())
        assertTrue(empty.failed)
        assertEquals("Ad data is null", empty.errorInfo.platformMsg)
    }

    @Test
    fun aFullScreenVideoClosesOnlyIfItStartedPlaying() {
        val manager = KsAdManager()
        val ad = AdParam("kuaishou", "fullscreen", "ks-f", "home", HashMap())
        val video = KsFullScreenVideoAd()
        FullScreenLoadListener(manager, ad).onFullScreenVideoAdLoad(listOf(video))
        assertTrue(ad.loaded)
        assertSame(video, manager.fullScreenAds.get(ad.id))

        val player = FullScreenVideoListener(manager, ad)
        player.onVideoPlayStart()
        // Unlike the reward video, the close happens at once with no idle; the second half shows a
        // dismiss without a play start leaves the ad unclosed and records an error.
        player.onPageDismiss()
        assertTrue(ad.opened)
        assertTrue(ad.closed)
        assertTrue(ad.destroyed)
        assertNull(manager.fullScreenAds.get(ad.id))

        val notPlayed = AdParam("kuaishou", "fullscreen", "ks-f", "home", HashMap())
        FullScreenLoadListener(manager, notPlayed).onFullScreenVideoAdLoad(listOf(KsFullScreenVideoAd()))
        FullScreenVideoListener(manager, notPlayed).onPageDismiss()
        assertFalse(notPlayed.closed)
        assertEquals("ad is not show success", notPlayed.errorInfo.platformMsg)
    }

    @Test
    fun anInterstitialIsCachedUnderItsSlotShownAndDroppedWhenClosed() {
        // Interstitials live in an AdCache keyed by ad.key, not in KsAdManager keyed by id.
        val cache = AdCache()
        val ad = AdParam("kuaishou", "plaque", "ks-i", "home", HashMap())
        val interstitial = KsInterstitialAd()
        KsInterstitialLoadListener(cache, ad).onInterstitialAdLoad(listOf(interstitial))
        assertTrue(ad.loaded)
        assertSame(interstitial, cache.ads.get(ad.key))

        val display = KsInterstitialInteractionListener(cache, ad)
        display.onAdShow()
        display.onPageDismiss()
        // Both page dismiss and close are sent, and after them the ad is no longer in the cache.
        display.onAdClosed()
        assertTrue(ad.opened)
        assertTrue(ad.closed)
        assertTrue(ad.destroyed)
        assertNull(cache.ads.get(ad.key))
    }

    @Test
    fun aCloseClickTakesTheAdViewOffTheScreenAndReleasesTheAd() {
        val manager = KsAdManager()
        val ad = AdParam("kuaishou", "native", "ks-n", "home", HashMap())
        val frame = FrameLayout(activity)
        val adView = CloseListenerHost(activity)
        frame.addView(adView)
        // The view is registered under the ad id so CloseClickListener can find it, detach it from
        // the frame and drop the entry.
        manager.closeListeners.put(ad.id, adView)

        CloseClickListener(manager, ad).closeClicked()

        assertNull(adView.parent)
        assertNull(manager.closeListeners.get(ad.id))
        assertTrue(ad.destroyed)
    }

    @Test
    fun aLoadedSplashIsKeptAndOpensTheSplashScreenWhichShowsItUntilItIsSkipped() {
        val ad = AdParam("kuaishou", "splash", "ks-s", "splash", HashMap())
        val holder = SplashAdHolder()
        val splash = KsSplashScreenAd()
        // SplashAdLoader stores the ad under cacheKey; the separate SplashAdLoadListener below
        // takes the same ad and starts the splash screen.
        SplashAdLoader(holder, ad).onSplashScreenAdLoad(splash)
        assertTrue(ad.loaded)
        assertSame(splash, holder.splashAds.get(ad.cacheKey))

        val app = AppContextHolder.getInstance()
        val context = app.context
        val current = app.activity
        // The shared holder's context and activity point at the test activity only while the
        // listener runs, and finally puts them back so a failure cannot leave them set for other
        // tests.
        try {
            app.context = activity.application
            app.activity = activity
            SplashAdLoadListener().onSplashScreenAdLoad(splash)
        } finally {
            app.context = context
            app.activity = current
        }
        // The listener starts SplashActivity from the holder's activity, so the intent is read
        // from that activity's shadow.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)

        // Built with the captured intent, as the system would launch it.
        val screen = Robolectric.buildActivity(SplashActivity::class.java, started).setup().get()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(1, content.childCount)
        assertFalse(screen.isFinishing)
        // Clicking the only child of the content area finishes the screen, which is how a skip
        // ends the splash here.
        content.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }
}
