/*
 * Robolectric tests for the Baidu interstitial agent's timing. Readiness is checked by advancing
 * the main looper in steps around a two-second mark, and one open call both opens and closes the
 * ad. A second ad for the same unit is then refused with platform code -14. Calling clearTimeOutAd
 * before the video arrives keeps the ad from opening at all.
 */
package ad.gdt.agent

import android.app.Activity
import android.os.Looper
import android.view.View
import adsdk.ads.manager.core.AdContainer2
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
class BaiduInterstitialAgentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@BaiduInterstitialAgentTest.activity
        override fun addADView(adView: View, type: String) {}
    }

    @Test
    fun aLoadedInterstitialIsReadyTwoSecondsAfterItsVideoAndShowsOnce() {
        val agent = BaiduInterstitialAgent()
        val ad = AdParam("baidu", "plaque", "unit-1", "home", HashMap())

        agent.loadIntersitial(ad)
        // 1900 ms and then 200 ms more put the two checks on either side of 2000 ms, which pins
        // the ready delay between those points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(ad.loaded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ad.loaded)

        agent.openIntersitial(ad, container)
        assertTrue(ad.opened)
        assertTrue(ad.closed)

        val second = AdParam("baidu", "plaque", "unit-1", "home", HashMap())
        agent.openIntersitial(second, container)
        assertTrue(second.failed)
        assertEquals("-14", second.errorInfo.platformCode)
    }

    @Test
    fun anInterstitialClearedByItsTimeoutBeforeItsVideoArrivesIsNotShown() {
        val agent = BaiduInterstitialAgent()
        val ad = AdParam("baidu", "plaque", "unit-2", "home", HashMap())

        agent.loadIntersitial(ad)
        agent.clearTimeOutAd(ad)
        // 2100 ms is past the delay measured in the first test, so the ad would be loaded by now
        // had the timeout clear not taken effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        agent.openIntersitial(ad, container)
        assertFalse(ad.opened)
    }
}
