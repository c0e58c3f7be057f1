/*
 * Calls each close or download listener directly on a new ad param and reads back the ad's state,
 * a destroy counter or the log. The download check reads the shared log tag through ShadowLog.
 */
package ad.headline

import adsdk.ads.manager.core.AdParam
import app.common.log.LogTag
import com.bytedance.sdk.openadsdk.TTNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Drives the Pangle close button, close dialog, plaque close and download callbacks as the self-rendered ad view and the SDK call them. */
@RunWith(RobolectricTestRunner::class)
class HeadlineCloseAndDownloadTest {

    @Test
    fun theCloseButtonClosesTheAd() {
        val ad = AdParam("headline", "native", "tt-n", "home", HashMap())
        HeadlineCloseListener(ad).closeClicked()
        assertTrue(ad.closed)
        assertEquals(AdParam.STATUS_CLOSED, ad.state)
    }

    @Test
    fun theCloseDialogCommitsThenReleasesTheAd() {
        val ad = AdParam("headline", "plaque", "tt-d", "home", HashMap())
        SimpleCloseListener(ad).closeClicked()
        assertTrue(ad.openSucceeded)
        assertTrue(ad.destroyed)
        assertEquals(AdParam.STATUS_RELEASED, ad.state)
    }

    @Test
    fun closingThePlaqueDestroysItsPangleAd() {
        val ad = AdParam("headline", "plaque", "tt-p", "home", HashMap())
        var destroyed = 0
        ad.setNativeCloseListener(PlaqueCloseListener(object : TTNativeAd {
            override fun destroy() { destroyed++ }
        }))
        ad.onPlaqueClose()
        // The second close checks that a repeat close does not destroy the Pangle ad again.
        ad.onPlaqueClose()
        assertEquals(1, destroyed)
    }

    @Test
    fun aFailedOrFinishedDownloadIsLoggedWithItsNameAndPath() {
        // The log is cleared first so only this test's lines are searched.
        ShadowLog.clear()
        val listener = HeadlineDownloadListener()
        listener.onDownloadFailed(10, 5, "/sdcard/a.apk", "Game")
        listener.onDownloadFinished(10, "/sdcard/b.apk", "Tool")
        val messages = ShadowLog.getLogsForTag(LogTag.TAG).map { it.msg }
        assertTrue(messages.contains("HeadlineExpress  Game下载失败,路径=/sdcard/a.apk"))
        assertTrue(messages.contains("HeadlineExpress    Tool下载完成,路径=/sdcard/b.apk"))
    }
}
