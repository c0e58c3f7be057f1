/*
 * Robolectric tests that hand Pangle feed and native ads to the self-rendering listeners, then
 * work the resulting views as a user would: tapping, the close button and the dislike dialog. Feed
 * is a small feed ad whose title and images are set per test and which counts destroy calls. The
 * container adds views to the activity's content, where bannerOnScreen looks for a rendered
 * banner. idle runs looper work posted by registerView and by image callbacks.
 */
package ad.headline

import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AdParam
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import adsdk.ads.manager.core.AppContextHolder
import ad.common.util.log.base.ArrayHelpers
import ads.nativeplaque.view.BannerRenderer
import ads.nativeplaque.view.NativeAdData
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTSplashAd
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Pangle self-rendered ads (native banner, plaque, native splash) and the splash load, driven as the SDK calls them. */
@RunWith(RobolectricTestRunner::class)
class HeadlineNativeAdsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val app = AppContextHolder.getInstance()
    private val savedContext = app.context
    private val savedActivity = app.activity

    /**
     * destroyed is a count rather than a flag, so a test can check that destroy ran exactly once.
     */
    private class Feed(private val title: String, private val images: List<TTImage>) : TTFeedAd {
        var destroyed = 0
        override fun getTitle() = title
        override fun getDescription() = "desc of $title"
        override fun getButtonText() = "下载"
        override fun getIcon() = TTImage(64, 64, "")
        override fun getImageList() = images
        override fun destroy() {
            destroyed++
        }
    }

    /** The page's ad container: it puts an ad view on the page. */
    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@HeadlineNativeAdsTest.activity
        override fun addADView(adView: View, type: String) {
            activity.addContentView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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

    /**
     * Searches only the direct children of the content frame for a FrameLayout wrapping exactly
     * one BannerRenderer. It returns null once that wrapper has been removed.
     */
    private fun bannerOnScreen(): BannerRenderer? {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        for (i in 0 until content.childCount) {
            val child = content.getChildAt(i)
            if (child is FrameLayout && child.childCount == 1 && child.getChildAt(0) is BannerRenderer) {
                return child.getChildAt(0) as BannerRenderer
            }
        }
        return null
    }

    @Test
    fun theNativeBannerShowsTheAdAndItsCloseButtonClosesItThroughTheDislikeDialog() {
        val cache = AdViewCache()
        val ad = AdParam("headline", "natBanner", "tt-nb", "home", HashMap())
        // The listener renders the banner at once, without idling, and puts its wrapper on the
        // page through the container.
        NativeBannerListener(cache, ad, container).onNativeAdLoad(listOf(Feed("Game", emptyList())))
        val banner = bannerOnScreen()!!
        assertEquals("Game", banner.titleView.text.toString())
        assertEquals("下载", banner.buttonView.text.toString())
        assertTrue(ad.openSucceeded)
        assertNotNull(cache.layouts.get(ad.id))

        banner.closeView.performClick()
        // The close button opens a dialog; choosing its first item is what removes the banner and
        // destroys the ad.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(0)
        assertNull(bannerOnScreen())
        assertTrue(ad.destroyed)
        // active turning false shows the cache let go of the closed banner.
        assertFalse(cache.active)
    }

    @Test
    fun theFeedBannerRegistersItsViewSoATapIsAClick() {
        val feedBanner = HeadlineNativeBanner()
        val ad = AdParam("headline", "natBanner", "tt-fb", "home", HashMap())
        BannerAdListener(feedBanner, ad, null).onFeedAdLoad(listOf(Feed("Tool", emptyList())))
        val banner = bannerOnScreen()!!
        assertTrue(ad.loaded)
        // The show is reported only after posted work runs, while the click listener is already in
        // place.
        idle()
        assertTrue(ad.shown)
        banner.performClick()
        assertTrue(ad.adClicked)

        banner.closeView.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertNull(bannerOnScreen())
        assertNull(feedBanner.bannerLayouts.get(ad.id))
        assertTrue(ad.destroyed)
    }

    @Test
    fun aNativeBannerWithoutIconOrImageFails() {
        val ad = AdParam("headline", "natBanner", "tt-nb", "home", HashMap())
        val noIcon = object : TTNativeAd {
            override fun destroy() {}
        }
        // A native ad with no icon or images fails before any banner is built.
        NativeBannerListener(AdViewCache(), ad, container).onNativeAdLoad(listOf(noIcon))
        assertEquals("Native banner icon url is empty", ad.errorInfo.platformMsg)
        assertNull(bannerOnScreen())
    }

    @Test
    fun aLoadedPlaqueIsKeptWithItsImagesAndItsAdIsDestroyedOnClose() {
        val cache = AdViewCache()
        val ad = AdParam("headline", "plaque", "tt-p", "home", HashMap())
        val feed = Feed("Shop", listOf(TTImage(640, 320, "https://img/1.jpg")))
        HeadlinePlaqueListener(cache, ad).onNativeAdLoad(listOf(feed))
        assertTrue(ad.loaded)
        // The plaque listener caches the feed's data object under the ad's id, not a view.
        val data = cache.expressAds.get(ad.id) as NativeAdData
        assertEquals("Shop", data.mTitle)
        assertEquals(listOf("https://img/1.jpg"), data.mImageList)
        // A single image in the list gives the data the single-image render type.
        assertEquals("SignleImg", data.renderType)

        val plaque = FrameLayout(activity)
        data.registerView(plaque, listOf<View>(plaque), null)
        idle()
        assertTrue(ad.shown)
        plaque.performClick()
        assertTrue(ad.adClicked)
        // onPlaqueClose reaches the feed ad and destroys it once.
        ad.onPlaqueClose()
        assertEquals(1, feed.destroyed)
    }

    @Test
    fun aPlaqueWithoutIconOrImagesLoadsAtTheHeightOfItsFrame() {
        val cache = AdViewCache()
        val ad = AdParam("headline", "plaque", "tt-p", "home", HashMap())
        HeadlinePlaqueListener(cache, ad).onNativeAdLoad(listOf(object : TTNativeAd {
            override fun destroy() {}
        }))
        assertTrue(ad.loaded)
        // With nothing to show, selectedId gets 52 dp converted to pixels for this activity, the
        // frame height the test name refers to.
        assertEquals(ArrayHelpers.AdLogger.dp2px(activity, 52f), cache.selectedId)
    }

    @Test
    fun withoutAContainerTheNativeBannerGoesOnTheActivity() {
        val ad = AdParam("headline", "natBanner", "tt-nb", "home", HashMap())
        NativeBannerListener(AdViewCache(), ad, null).onNativeAdLoad(listOf(Feed("Game", emptyList())))
        assertEquals("Game", bannerOnScreen()!!.titleView.text.toString())
    }

    @Test
    fun theNativeSplashCountsDownShowsThePictureAndCloses() {
        val splash = HeadlineNativeSplash()
        val ad = AdParam("headline", "splash", "tt-s", "splash", HashMap())
        // The ad is marked as cached before showSplash. The first call shows the splash and
        // returns true; a repeat call while it is up returns false.
        ad.onCached()
        splash.splashAd = ad
        assertTrue(splash.showSplash(activity, null))
        assertFalse(splash.showSplash(activity, null))
        // The skip text starts at 5, and the picture stays invisible until an image arrives.
        assertEquals("跳过 5", splash.skipView.text.toString())
        assertEquals(View.INVISIBLE, splash.adPicture.visibility)

        // rootLayout is read first because closing sets the field to null, and the old view is
        // still needed to check that it left its parent.
        val root = splash.rootLayout
        val picture = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        // The image callback delivers a bitmap directly; after idling, the picture and the skip
        // button are visible and the show is reported.
        SplashImageCallback(splash, activity, Feed("Splash", emptyList())).onLoadSuccess("u", picture)
        idle()
        assertEquals(View.VISIBLE, splash.adPicture.visibility)
        assertEquals(View.VISIBLE, splash.skipView.visibility)
        assertTrue(splash.isShown)
        assertTrue(ad.shown)

        splash.skipView.performClick()
        assertTrue(ad.openSucceeded)
        assertTrue(ad.closed)
        assertNull(root.parent)
        assertNull(splash.rootLayout)
    }

    @Test
    fun aNativeSplashWithoutAdOrPictureClosesAsFailed() {
        // Two ways a load can end with nothing to show: an SDK error, and a feed ad with an empty
        // image list. Both must close the splash as failed.
        val loads = listOf<(HeadlineNativeSplashListener2) -> Unit>(
            { it.onError(40000, "no fill") },
            { it.onFeedAdLoad(listOf(Feed("S", emptyList()))) })
        for (load in loads) {
            val splash = HeadlineNativeSplash()
            val ad = AdParam("headline", "splash", "tt-s", "splash", HashMap())
            ad.onCached()
            splash.splashAd = ad
            splash.showSplash(activity, null)
            load(HeadlineNativeSplashListener2(splash, "tt-s", activity))
            assertTrue(ad.openFailed)
            assertTrue(ad.closed)
            assertNull(splash.rootLayout)
        }
    }

    @Test
    fun aNativeSplashLoadWithoutAdOrPictureAddressFails() {
        val cache = AdViewCache()
        val empty = AdParam("headline", "natSplash", "tt-ns", "splash", HashMap())
        HeadlineNativeSplashListener(cache, empty).onFeedAdLoad(emptyList())
        assertEquals("Ad data is null", empty.errorInfo.platformMsg)

        val noPicture = AdParam("headline", "natSplash", "tt-ns", "splash", HashMap())
        // A feed with no images fails with its own message and is not cached under the ad's key.
        HeadlineNativeSplashListener(cache, noPicture).onFeedAdLoad(listOf(Feed("S", emptyList())))
        assertEquals("Image Url is null", noPicture.errorInfo.platformMsg)
        assertNull(cache.nativeAds.get(noPicture.key))
    }

    @Test
    fun theSplashViewReportsItsShowAndClosesOnItsBannerTap() {
        val view = HeadlineSplashView()
        val ad = AdParam("headline", "splash", "tt-sv", "splash", HashMap())
        ad.onCached()
        view.adData = ad
        // The layout is placed on the page first so the banner tap has a parent to remove it from.
        val layout = android.widget.RelativeLayout(activity)
        activity.addContentView(layout, android.view.ViewGroup.LayoutParams(10, 10))
        view.splashLayout = layout
        val listener = NativeAdListener(view)
        listener.onAdShow(null)
        assertTrue(view.isLoading)
        listener.onAdClicked(layout, null)
        assertTrue(ad.adClicked)
        BannerClickListener(view).onClick(layout)
        assertTrue(ad.closed)
        assertNull(layout.parent)
    }

    @Test
    fun aLoadedSplashIsCachedAndATimeoutFails() {
        val manager = AdManager()
        val ad = AdParam("headline", "splash", "tt-s", "splash", HashMap())
        val splashAd = TTSplashAd()
        // A loaded splash is cached under the key returned by setupClickListeners; onTimeout fails
        // a separate ad with the time-out message.
        SplashAdLoadListener(manager, ad).onSplashAdLoad(splashAd)
        assertTrue(ad.loaded)
        assertSame(splashAd, manager.splashAds.get(ad.setupClickListeners()))

        val late = AdParam("headline", "splash", "tt-s", "splash", HashMap())
        SplashAdLoadListener(manager, late).onTimeout()
        assertEquals("time out", late.errorInfo.platformMsg)
    }
}
