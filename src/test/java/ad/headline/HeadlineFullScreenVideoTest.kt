/*
 * A Robolectric test that caches a bare full-screen video ad under the ad's id, replays show, bar
 * click and close on the listener, and checks that close empties the cache. The holder's context
 * is set to the test application so the toast can be shown, and it is restored in finally.
 */
package ad.headline

import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Drives the Pangle full-screen video callbacks in the order the Pangle SDK calls them. */
@RunWith(RobolectricTestRunner::class)
class HeadlineFullScreenVideoTest {

    @Test
    fun aFullScreenVideoIsShownClickedAndDroppedFromTheCacheWhenClosed() {
        val holder = AppContextHolder.getInstance()
        val savedContext = holder.context
        holder.context = RuntimeEnvironment.getApplication()
        try {
            val cache = FullScreenAdCache()
            val ad = AdParam("headline", "fullscreen", "tt-f", "home", HashMap())
            cache.fullScreenAds.put(ad.id, object : TTFullScreenVideoAd {})
            val player = FullScreenVideoListener(cache, ad)

            player.onAdShow()
            assertTrue(ad.opened)
            // Besides marking the click, the bar click shows a toast, which is read back through
            // ShadowToast.
            player.onAdVideoBarClick()
            assertTrue(ad.adClicked)
            assertEquals("开始下载...", ShadowToast.getTextOfLatestToast())
            player.onAdClose()
            assertTrue(ad.closed)
            assertTrue(ad.destroyed)
            assertNull(cache.fullScreenAds.get(ad.id))
        } finally {
            holder.context = savedContext
        }
    }
}
