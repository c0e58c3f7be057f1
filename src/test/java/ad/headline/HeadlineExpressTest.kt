/*
 * Robolectric tests that feed express ads to the bridge listeners by hand, then replay the SDK's
 * interaction callbacks through the listener the bridge registered. setUp and tearDown swap the
 * shared holder's context and activity. Each test checks both the ad param's flags and the
 * manager's caches. The caches must hold the ad while it is live and drop it on close, dismissal
 * or dislike.
 */
package ad.headline

import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import adsdk.ads.manager.core.AdManager.AdParam.DataLoadListener
import ad.core.res.ui.R as AdCoreR
import ads.nativeplaque.view.NativeAdData
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pangle express ads: the popup (interaction) ad, the bottom banner and the message ad, driven as the SDK calls them. */
@RunWith(RobolectricTestRunner::class)
class HeadlineExpressTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val app = AppContextHolder.getInstance()
    private val savedContext = app.context
    private val savedActivity = app.activity

    /** An express ad as the SDK hands it on, with the interaction listener the bridge sets kept. */
    private class Express(context: android.content.Context) : TTNativeExpressAd(context) {
        /**
         * Filled when the bridge calls setExpressInteractionListener during load; the tests cast
         * it to the SDK listener type to fire show, click and dismiss.
         */
        var listener: ExpressAdInteractionListener? = null
        var destroyed = false
        override fun setExpressInteractionListener(listener: ExpressAdInteractionListener) {
            // super is still called, so the override only adds the capture on top of the base
            // behaviour.
            super.setExpressInteractionListener(listener)
            this.listener = listener
        }
        override fun destroy() {
            destroyed = true
        }
    }

    @Before
    fun setUp() {
        app.context = activity.application
        app.activity = activity
    }

    @After
    fun tearDown() {
        app.context = savedContext
        app.activity = savedActivity
    }

    @Test
    fun thePopupAdIsReadyWhenRenderedAndClosesAfterItWasShown() {
        val manager = AdManager()
        val ad = AdParam("headline", "plaque", "tt-e", "home", HashMap())
        val express = Express(activity)
        HeadlineExpressListener(manager, ad).onNativeExpressAdLoad(listOf(express))
        assertTrue(ad.loaded)
        // The load caches both the express ad and a view under the ad's key; dismissal later
        // removes the ad and its shown flag.
        assertSame(express, manager.expressAds.get(ad.adKey))
        assertNotNull(manager.viewCache.get(ad.adKey))

        val events = express.listener as TTNativeExpressAd.AdInteractionListener
        // Show must come before dismissal: the next test shows that a dismissal with no prior show
        // is reported as an error, not a close.
        events.onAdShow(null, 0)
        events.onAdClicked(null, 0)
        assertTrue(ad.shown)
        assertTrue(ad.adClicked)
        events.onAdDismiss()
        assertTrue(ad.closed)
        assertTrue(ad.destroyed)
        assertNull(manager.expressAds.get(ad.adKey))
        assertNull(manager.shownFlags.get(ad.adKey))
    }

    @Test
    fun aPopupAdDismissedBeforeItShowedFailsAndAnEmptyLoadFails() {
        val manager = AdManager()
        val ad = AdParam("headline", "plaque", "tt-e", "home", HashMap())
        val express = Express(activity)
        HeadlineExpressListener(manager, ad).onNativeExpressAdLoad(listOf(express))
        (express.listener as TTNativeExpressAd.AdInteractionListener).onAdDismiss()
        assertEquals("ad is not show success", ad.errorInfo.platformMsg)
        assertFalse(ad.closed)

        val empty = AdParam("headline", "plaque", "tt-e", "home", HashMap())
        // An empty list fails the load with its own message instead of leaving the ad pending.
        HeadlineExpressListener(manager, empty).onNativeExpressAdLoad(emptyList())
        assertTrue(empty.failed)
        assertEquals("Data is null", empty.errorInfo.platformMsg)
    }

    @Test
    fun aRenderedBannerSitsAtTheBottomOfThePageUntilADislikeReasonIsPicked() {
        val manager = AdManager()
        val ad = AdParam("headline", "banner", "tt-b", "home", HashMap())
        val banner = View(activity)
        val listener = ExpressAdListener(manager, ad, null)
        // On render the banner is attached to the test activity's page, given the banner id and
        // cached under the key returned by setupClickListeners.
        listener.onRenderSuccess(banner, 320f, 50f)
        assertSame(activity, banner.context)
        assertNotNull(banner.parent)
        assertEquals(AdCoreR.id.dn_id_banner, banner.id)
        assertSame(banner, manager.bannerViews.get(ad.setupClickListeners()))

        val dislike = HeadlineDislikeCallback(manager, ad)
        dislike.onShow()
        // Picking a dislike reason removes the banner from the page, removes it from the cache and
        // destroys the ad.
        dislike.onSelected(0, "不感兴趣", false)
        assertNull(banner.parent)
        assertNull(manager.bannerViews.get(ad.setupClickListeners()))
        assertTrue(ad.destroyed)
    }

    @Test
    fun theLayoutAdClosesFromItsButtonOrADislike() {
        val manager = AdManager()
        val ad = AdParam("headline", "msg", "tt-m", "home", HashMap())
        val layout = RelativeLayout(activity)
        activity.addContentView(layout, ViewGroup.LayoutParams(100, 100))
        // The layout is cached and attached by hand so the close button has something to remove.
        manager.bannerLayouts.put(ad.setupClickListeners(), layout)
        ButtonClickListener(manager, ad).onClick(layout)
        assertNull(layout.parent)
        assertNull(manager.bannerLayouts.get(ad.setupClickListeners()))
        assertTrue(ad.destroyed)

        val other = AdParam("headline", "msg", "tt-m", "home", HashMap())
        // A dislike on an ad with no cached layout still destroys the ad.
        ExpressDislikeCallback(manager, other).onSelected(0, "不感兴趣", false)
        assertTrue(other.destroyed)
    }

    @Test
    fun theMessageAdHandsItsRenderedViewOnAndIsDestroyedWhenClosed() {
        val ad = AdParam("headline", "msg", "tt-m", "home", HashMap())
        var data: NativeAdData? = null
        ad.dataLoadListener = object : DataLoadListener {
            override fun onDataLoadSuccess(nativeAdData: NativeAdData) {
                data = nativeAdData
            }
            override fun onDataLoadFailed(msg: String, status: String) {}
        }
        val expressManager = ExpressAdManager()
        val express = Express(activity)
        // No size was given in the extras, so the loader writes 300.0 and 250.0 as decimal
        // strings.
        ExpressAdLoader(expressManager, ad).onNativeExpressAdLoad(listOf(express))
        assertTrue(ad.loaded)
        val ready = data!!
        assertEquals("model", ready.renderType)
        assertNotNull(ready.mediaView)
        assertEquals("300.0", ad.extras["width"])
        assertEquals("250.0", ad.extras["height"])

        val container = FrameLayout(activity)
        // registerView stores the container under the ad's id in the express manager.
        ready.registerView(container, listOf<View>(container), null)
        assertSame(container, expressManager.views.get(ad.id))

        express.listener!!.onAdShow(ready.mediaView, 0)
        assertTrue(ad.shown)
        // Closing the ad param reaches back to the express ad and destroys it.
        ad.onClose()
        assertTrue(express.destroyed)
    }

}
