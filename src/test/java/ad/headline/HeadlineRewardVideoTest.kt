/*
 * Checks the reward video path in two halves: AdManager.loadAd delays the first request on the
 * main looper and then stores the loaded video in rewardVideoAds, while RewardVideoListener turns
 * the SDK's playback callbacks into flags on the AdParam and removes the video from the manager on
 * close. Both tests use the shared AppContextHolder, whose context is swapped for the Robolectric
 * application in setUp and restored in tearDown.
 */
package ad.headline

import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Pangle reward video: loaded by the bridge's AdManager, then played as the SDK reports it. */
@RunWith(RobolectricTestRunner::class)
class HeadlineRewardVideoTest {

    private val app = AppContextHolder.getInstance()
    /**
     * Read when the test instance is built, before setUp runs, so tearDown can put back whatever
     * context the shared holder had.
     */
    private val savedContext = app.context

    @Before
    fun setUp() {
        app.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        app.context = savedContext
    }

    @Test
    fun theFirstLoadWaitsTwoSecondsThenTheVideoIsLoadedAndKept() {
        val manager = AdManager()
        val ad = AdParam("headline", "video", "tt-v", "reward", hashMapOf("tradeId" to "t1", "sid" to "s1"))
        manager.loadAd(ad)
        // 1900 ms of main-looper time stays just under the two-second delay, so nothing has loaded
        // yet; the next 200 ms brings the total to 2100 ms and crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(ad.loaded)
        // The same key, from setupClickListeners, is looked up before and after loading, so only
        // the delay decides whether an entry exists.
        assertNull(manager.rewardVideoAds.get(ad.setupClickListeners()))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ad.loaded)
        assertNotNull(manager.rewardVideoAds.get(ad.setupClickListeners()))
        assertTrue(manager.imageWidth > 0)

        // later loads go out at once
        val next = AdParam("headline", "video", "tt-v", "reward", HashMap())
        manager.loadAd(next)
        // idle() runs only tasks already due without moving the clock, so next.loaded being true
        // shows the second load was not delayed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.loaded)
    }

    @Test
    fun aWatchedVideoIsRewardedOnCloseAndDropped() {
        val manager = AdManager()
        val ad = AdParam("headline", "video", "tt-v", "reward", HashMap())
        // The ad is marked cached and its video put into rewardVideoAds by hand, which skips
        // loadAd and its delay.
        ad.onCached()
        val video = TTRewardVideoAd()
        manager.rewardVideoAds.put(ad.id, video)
        val listener = RewardVideoListener(manager, ad, video)

        listener.onAdShow()
        listener.onAdVideoBarClick()
        assertEquals("正在跳转...", ShadowToast.getTextOfLatestToast())
        assertTrue(ad.adClicked)
        listener.onVideoComplete()
        listener.onRewardVerify(true, 1, "coin", 0, "")
        // Close comes last, and the assertions below show that the reward, the success flag, the
        // cleared loading flag and the removal from rewardVideoAds all hold once onAdClose has
        // run.
        listener.onAdClose()

        assertTrue(ad.openSucceeded)
        assertTrue(ad.rewardGranted)
        assertFalse(manager.loading)
        assertNull(manager.rewardVideoAds.get(ad.id))
        assertTrue(ad.destroyed)
    }

    @Test
    fun aSkippedVideoGivesNoReward() {
        val manager = AdManager()
        val ad = AdParam("headline", "video", "tt-v", "reward", HashMap())
        ad.onCached()
        val listener = RewardVideoListener(manager, ad, TTRewardVideoAd())
        listener.onAdShow()
        // Skipping records an error message on the ad, so the later close leaves it not opened
        // successfully but still destroyed.
        listener.onSkippedVideo()
        assertEquals("视频跳过没有奖励哦", ShadowToast.getTextOfLatestToast())
        assertEquals("Video skip", ad.errorInfo.platformMsg)
        listener.onAdClose()
        assertFalse(ad.openSucceeded)
        assertTrue(ad.destroyed)
    }
}
