/*
 * Checks that AdCloseListener, used through its CleanupItemDelegate type, removes its
 * NativeAdData's AdParam from the NativeAdViewManager's showingAdParams on onClose and leaves
 * other showing ads in place and in order.
 */
package ads.nativeplaque.view

import adsdk.ads.manager.core.AdParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCloseListenerTest {

    @Test
    fun aClosedAdViewsAdNoLongerCountsAsShowing() {
        val manager = NativeAdViewManager()
        val closed = AdParam("headline", "plaque", "tt-p", "home", HashMap())
        val open = AdParam("headline", "plaque", "tt-q", "home", HashMap())
        manager.showingAdParams.add(closed)
        manager.showingAdParams.add(open)

        val listener: BaseNativeAdView.CleanupItemDelegate = AdCloseListener(manager, NativeAdData(null, closed))
        listener.onClose()

        assertEquals(listOf(open), manager.showingAdParams)
    }
}
