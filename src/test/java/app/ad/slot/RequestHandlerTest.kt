/*
 * Drives RequestHandler through three cases: a page slot filled from an ad already loaded, a
 * preload the SDK cannot serve, and a placement missing from the list. The rule supplies the
 * placement list, which each case fills before asking. Every result kind that reaches the callback
 * is recorded in events in arrival order, so each case checks the exact sequence.
 */
package app.ad.slot

import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import ads.nativeplaque.view.NativeAdData
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.download.Callback2
import ad.placement.loader.PlacementListRule
import app.download.Resource
import app.image.config.DelegatingConsumer
import app.net.request.ParamList
import app.net.request.Request2
import app.net.request.TypedName
import app.page.view.TimeoutCallback
import app.ui.view.AspectFrameLayout
import app.ui.view.RemoteImageView
import ad.placement.loader.TaskDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.host.ViewGroupHolder
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/** The ad request handler serves a page's ad slot and a preload, as the ad loader hands them on. */
@RunWith(RobolectricTestRunner::class)
class RequestHandlerTest {

    @get:Rule
    val placementList = PlacementListRule()
    private val placements = placementList.placements
    private val events = mutableListOf<AdConfigHolder>()
    /**
     * Only the kind of each tagged request is kept, in order; the test never looks at the request
     * itself.
     */
    private val callback = DelegatingConsumer<TaggedValue<Request2>>(Callback2<TaggedValue<Request2>> { events.add(it.kind) })

    @Test
    fun aPageSlotShowsTheLoadedAdInItsContainerUntilItCloses() {
        val placement = TypedName("result_ad", "native", "result_ad")
        placements.setValue(Resource(0, null, ParamList(listOf(placement))))
        val ad = AdParam("gdt", "native", "code-2", "result_ad", hashMapOf())
        // The native data is stored under the ad's id, and the slot reads its title and first
        // image from it. The image url's domain is one that never resolves.
        AppContextHolder.getInstance().nativeDataMap[ad.adId] = NativeAdData(null, ad).apply {
            mTitle = "Title"
            mImageList.add("https://example.invalid/result.png")
        }
        // Reporting the load through the placement's timeout callback marks the ad as ready, which
        // status code 1 then shows.
        TimeoutCallback(placement).onAdLoaded(ad)
        val handler = RequestHandler()
        assertEquals(1, handler.getStatusCode("result_ad"))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val slot = handler.submitRequest(Request2("result_ad", activity), ViewGroupHolder(container), callback)!!

        assertEquals(listOf(AdConfigHolder.START, AdConfigHolder.LOADED), events)
        val frame = container.getChildAt(0) as AspectFrameLayout
        assertEquals("https://example.invalid/result.png", (frame.getChildAt(0) as RemoteImageView).imageUrl)
        // Once the shown ad is laid out, it is no longer counted as ready.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, handler.getStatusCode("result_ad"))

        // Closing the slot must both empty the container and destroy the ad, so a closed slot
        // leaves neither a view nor a live ad behind.
        slot.close()
        assertEquals(0, container.childCount)
        assertTrue(ad.destroyed)
    }

    @Test
    fun aPreloadThatTheSdkCannotServeReportsAnError() {
        placements.setValue(Resource(0, null, ParamList(listOf(TypedName("exit_ad", "native", "exit_ad")))))

        // The request is accepted and returns true even though the load then fails; the failure
        // reaches only the callback.
        assertTrue(RequestHandler().enqueueRequest("exit_ad", callback))

        assertEquals(listOf(AdConfigHolder.START, AdConfigHolder.ERROR), events)
        // the failed load frees its placement for the next one
        assertFalse(TaskDispatcher.instance.loaders.getValue("exit_ad").loading.get())
    }

    @Test
    fun aRequestForAPlacementNotInTheListFailsAtOnce() {
        placements.setValue(Resource(0, null, ParamList(emptyList())))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val slot = RequestHandler().submitRequest(Request2("nowhere_ad", activity), ViewGroupHolder(FrameLayout(activity)), callback)

        // An unknown placement gives no slot and skips START, so the error is the first and only
        // event.
        assertEquals(null, slot)
        assertEquals(listOf(AdConfigHolder.ERROR), events)
        // a callback of any kind gets the error
        RequestHandler().submitRequest(Request2("nowhere_ad", activity), ViewGroupHolder(FrameLayout(activity)), Callback2 { events.add(it.kind) })
        assertEquals(listOf(AdConfigHolder.ERROR, AdConfigHolder.ERROR), events)
    }
}
