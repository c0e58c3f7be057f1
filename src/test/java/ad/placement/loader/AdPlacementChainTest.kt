/*
 * Follows a SessionImpl through start: it reports LOADING, then either ends at once, when no
 * placement matches or a RequestConfig filter rejects the name, or takes an ad that
 * TimeoutCallback has already put into the shared AdCache. In the last case the session's
 * connection is a loader whose slot is the cached AdParam, and its createView builds an
 * AspectFrameLayout holding a RemoteImageView; laying that frame out releases the loader and
 * empties the cache. Every state the session reports is collected in states through the BiAction
 * listener.
 */
package ad.placement.loader

import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import ads.nativeplaque.view.NativeAdData
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ad.media.AdState
import app.ad.media.ViewHost
import app.ads.cache.AdCache
import app.download.BiAction
import app.download.Resource
import app.image.config.RequestConfig
import app.net.request.ParamList
import app.net.request.Request2
import app.net.request.TypedName
import app.net.session.SessionImpl
import app.page.view.TimeoutCallback
import app.ui.view.AspectFrameLayout
import app.ui.view.RemoteImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.host.ViewGroupHolder

/** An ad session runs through the dispatcher, its placement's loader and the ad cache, as a popup starts it. */
@RunWith(RobolectricTestRunner::class)
class AdPlacementChainTest {

    private val states = mutableListOf<AdState>()
    private val listener = BiAction<AdState, String> { state, _ -> states.add(state) }

    /**
     * The rule saves the shared placement list before each test and restores it after, so setValue
     * in one test does not reach the others.
     */
    @get:Rule
    val placementList = PlacementListRule()
    private val placements = placementList.placements

    @Test
    fun aSessionForAPlacementTheSdkDoesNotKnowEndsWithoutAnAd() {
        val session = SessionImpl(Request2("request"), TypedName("unknown_ad", "native", "unknown_ad"), listener)

        session.start()

        // An unknown name goes straight from LOADING to TIMEOUT without creating a connection, and
        // the session is finished.
        assertEquals(listOf(AdState.LOADING, AdState.TIMEOUT), states)
        assertNull(session.connection)
        assertTrue(session.finished.get())
        // no loader to attach leaves the session without one
        session.attach(null)
        assertNull(session.connection)
    }

    @Test
    fun aSessionThatAConfiguredFilterRejectsFailsWithoutReachingItsPlacement() {
        // The filter matches by name only; finally removes it so the shared RequestConfig does not
        // keep it for later tests.
        val filter = app.download.AdCache<TypedName, Boolean> { it.name == "blocked_ad" }
        RequestConfig.getInstance().addFilter(filter)
        try {
            SessionImpl(Request2("request"), TypedName("blocked_ad", "native", "blocked_ad"), listener).start()
        } finally {
            RequestConfig.getInstance().filters.remove(filter)
        }

        assertEquals(listOf(AdState.LOADING, AdState.FAILED), states)
        // No loader was registered in the dispatcher for the rejected name.
        assertFalse(TaskDispatcher.instance.loaders.containsKey("blocked_ad"))
    }

    @Test
    fun anAdTheSdkLoadedIsCachedHandedToTheNextSessionAndShownAsItsPicture() {
        val placement = TypedName("home_ad", "native", "home_ad")
        // Publishes a placement list holding only home_ad; the rule puts the previous list back
        // afterwards.
        placements.setValue(Resource(0, null, ParamList(listOf(placement))))
        val ad = AdParam("gdt", "native", "code-1", "home_ad", hashMapOf())
        val data = NativeAdData(null, ad).apply {
            mTitle = "Title"
            mDesc = "Body"
            mButtonText = "Open"
            mImageList.add("https://example.invalid/ad.png")
        }
        // The NativeAdData goes into the shared nativeDataMap under the adId of the AdParam it was
        // built from.
        AppContextHolder.getInstance().nativeDataMap[ad.adId] = data
        // The SDK reports the loaded ad to the placement's load listener.
        TimeoutCallback(placement).onAdLoaded(ad)
        assertTrue(AdCache.getInstance().hasAvailable(placement))

        val request = Request2("request")
        val session = SessionImpl(request, placement, listener)
        session.start()

        // With an ad already cached, the session goes LOADING, NONE, FINISHED and copies the ad's
        // code into the request's unitId.
        assertEquals(listOf(AdState.LOADING, AdState.NONE, AdState.FINISHED), states)
        val loader = session.connection!!
        assertSame(ad, loader.slot)
        assertEquals("code-1", request.unitId)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val host = ViewHost().apply { hostView = ViewGroupHolder(parent) }
        val frame = loader.createView("home_ad", host, null, null, session) as AspectFrameLayout
        val picture = frame.getChildAt(0) as RemoteImageView
        assertEquals("https://example.invalid/ad.png", picture.imageUrl)
        parent.addView(frame)
        // Measuring and laying out the attached frame at 400 by 300 is what leads to the release
        // checked below.
        frame.measure(400, 300)
        frame.layout(0, 0, 400, 300)

        // Once laid out, the ad is taken out of the cache.
        assertTrue(loader.released.get())
        assertFalse(AdCache.getInstance().hasAvailable(placement))
    }
}
