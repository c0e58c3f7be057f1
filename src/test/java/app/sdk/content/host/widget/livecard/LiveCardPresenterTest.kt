/*
 * Drives the live card presenter through one feed load. A second request made while one is pending
 * is dropped, and the loader receives a single request with the category, mode and ad id. The
 * success answer is logged but held back. Delivery waits for a play event that carries the
 * presenter's own ad id. That event posts the ads to the view, ends loading and removes the
 * presenter's callback from the registry.
 */
package app.sdk.content.host.widget.livecard

import android.os.Looper
import app.sdk.content.host.core.ad.AdData
import app.sdk.content.host.core.applog.EventBuilder
import app.sdk.content.host.core.bus.PlayListenerRegistry
import app.sdk.content.host.core.event.AdEvent
import app.sdk.content.host.core.model.AppInfo
import app.sdk.content.host.core.net.Loader
import app.sdk.content.host.core.response.AdRequest
import com.bytedance.sdk.dp.DPWidgetLiveCardParams
import com.bytedance.sdk.dp.IDPLiveCardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveCardPresenterTest {

    /**
     * Records the last delivery; null fields mean the view was never called.
     */
    private class View : WordListCallback {
        var ads: List<*>? = null
        var refresh: Boolean? = null
        override fun onWordsLoaded(refresh: Boolean, ads: List<*>?) {
            this.refresh = refresh
            this.ads = ads
        }
    }

    @Test
    fun feedIsRequestedOnceAndDeliveredWhenItsAdArrives() {
        var starts = 0
        val view = View()
        val presenter = LiveCardPresenter().apply {
            tracker = FeedLoadTracker()
            // "ad-7" is the id the request carries and the id play events are matched against.
            adData = AdData().apply { adId = "ad-7" }
            cardParams = DPWidgetLiveCardParams().apply {
                mListener = object : IDPLiveCardListener() {
                    override fun onDPRequestStart(map: Map<String, Any>?) { starts++ }
                }
            }
        }
        presenter.setListener(view)
        val before = Loader.getInstance().requests.size
        presenter.requestFeed()
        // This call comes while the first is still loading, so neither the listener nor the loader
        // sees it: starts stays at 1 and the request count grows by one.
        presenter.requestFeed()
        assertEquals(1, starts)
        assertEquals(before + 1, Loader.getInstance().requests.size)
        val request = Loader.getInstance().requests.last()
        assertEquals(listOf("saas_live_square_sati", "open", "ad-7"),
            listOf(request.params.category, request.params.mode, request.params.adId))

        val items = listOf(AppInfo(), AppInfo())
        // Calls the loader's captured success callback directly, with two ads.
        request.callback.onSuccess(AdRequest().apply { ads = items })
        val report = EventBuilder.sent.last()
        // The feed_load report carries status 1 and action_type 0L and is sent on success, before
        // any ad event.
        assertEquals(listOf("feed_load", 1, 0L), listOf(report.event, report.params["status"], report.params["action_type"]))
        shadowOf(Looper.getMainLooper()).idle()
        // Success alone does not reach the view, and loading stays true.
        assertNull(view.ads)
        assertTrue(presenter.loading)

        // An event for a different ad id is ignored.
        PlayListenerRegistry.getInstance().listeners.forEach { it.onEvent(AdEvent("ad-other")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(view.ads)

        PlayListenerRegistry.getInstance().listeners.forEach { it.onEvent(AdEvent("ad-7")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(items, view.ads)
        // This delivery is reported with refresh false.
        assertEquals(false, view.refresh)
        assertFalse(presenter.loading)
        assertFalse(PlayListenerRegistry.getInstance().listeners.contains(presenter.adCallback))
        presenter.release()
    }
}
