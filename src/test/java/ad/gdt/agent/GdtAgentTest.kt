/*
 * Robolectric tests for the GDT agents. Each ad is loaded, then shown on a container backed by a
 * real activity: a reward video, a unified full-screen ad, a unified popup ad and a splash. A load
 * completes only once the main looper is idled. Each show then drives its ad through open, reward
 * or close inside the call. The splash test swaps the shared context holder's activity and
 * restores it in finally.
 */
package ad.gdt.agent

import android.app.Activity
import android.os.Looper
import android.view.View
import adsdk.ads.manager.core.AdContainer
import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AppContextHolder
import adsdk.ads.manager.core.AdParam
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GdtAgentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@GdtAgentTest.activity
        override fun addADView(adView: View, type: String) {}
    }

    @Test
    fun aRewardVideoLoadsAndPlayedToItsEndGrantsTheReward() {
        val agent = GdtAgent()
        val ad = AdParam("gdt", "video", "code-r", "reward", HashMap())

        agent.loadVideo(ad)
        // Idling runs the posted load callbacks; without this step loaded would still be false.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.loaded)

        agent.openVideo(ad, container)
        assertTrue(ad.rewardGranted)
        assertTrue(ad.destroyed)

        // A second reward video on the same agent fails with a null-ad message, so the first show
        // used up the agent's single loaded video.
        val again = AdParam("gdt", "video", "code-r", "reward", HashMap())
        agent.openVideo(again, container)
        assertTrue(again.failed)
        assertEquals("rewardVideoAD is null", again.errorInfo.platformMsg)
    }

    @Test
    fun aFullScreenInterstitialLoadsThenShowsMarksTheRewardAndCloses() {
        val agent = GdtUnifiedFullScreenAgent()
        val ad = AdParam("gdt", "fullscreen", "code-f", "home", HashMap())

        agent.loadAd(ad)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.loaded)
        assertFalse(ad.opened)

        agent.showAd(ad, container)
        assertEquals(1, ad.rewardState)
        assertTrue(ad.closed)
    }

    @Test
    fun aPopupInterstitialLoadsAndShowsUntilItCloses() {
        val agent = GdtUnifiedAgent()
        val ad = AdParam("gdt", "plaque", "code-p", "home", HashMap())

        agent.loadPlaque(ad)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.loaded)

        agent.showPlaque(ad, container)
        assertTrue(ad.opened)
        assertTrue(ad.closed)
    }

    @Test
    fun aFetchedSplashShowsInItsFrameAndCompletesWhenItIsDismissed() {
        val agent = GdtAgent()
        val ad = AdParam("gdt", "splash", "code-s", "splash", HashMap())

        agent.loadSplash(ad)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.loaded)

        // the holder follows the activities of the first test's application only: point it at this one
        val holder = AppContextHolder.getInstance()
        // The previous activity is saved so the finally block can put it back even if showSplash
        // throws.
        val top = holder.activity
        holder.activity = activity
        try {
            agent.showSplash(ad, AdContainer(holder, ad))
            // 100 ms of looper time lets the posted splash callbacks run before completed and
            // closed are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            holder.activity = top
        }

        assertTrue(ad.completed)
        assertTrue(ad.closed)
    }
}
