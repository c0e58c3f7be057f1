/*
 * Checks how NativeAdLoader turns a KsNativeAd into NativeAdData: the data is stored in an AdCache
 * under the ad's cacheKey, handed to the AdParam's DataLoadListener, and filled from the native
 * ad's title, description, images and media. The listeners left on the native ad then forward
 * show, click, download and video-start events to the AdParam and to listeners set on the data.
 * The shared AppContextHolder context is replaced by the Robolectric application for each test and
 * restored afterwards.
 */
package ad.kuaishou.bridge

import adsdk.ads.manager.core.AdManager
import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import ads.mediation.platform.nativead.NativeAdRenderer
import ads.nativeplaque.view.NativeAdData
import android.view.View
import android.widget.FrameLayout
import com.kwad.sdk.api.KsImage
import com.kwad.sdk.api.KsNativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Drives the Kuaishou native ad loader and its two listeners as the Kuaishou SDK calls them. */
@RunWith(RobolectricTestRunner::class)
class KuaishouNativeAdTest {

    private val app = AppContextHolder.getInstance()
    /**
     * Read when the test instance is built, before setUp replaces it.
     */
    private val context = app.context

    @Before
    fun setUp() {
        app.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        app.context = context
    }

    @Test
    fun aSingleImageAdIsCachedDeliveredAndCountsItsShowWhenItsViewsAreRegistered() {
        val cache = AdCache()
        val ad = AdParam("kuaishou", "native", "ks-n", "feed", HashMap())
        var delivered: NativeAdData? = null
        ad.dataLoadListener = object : AdManager.AdParam.DataLoadListener {
            override fun onDataLoadSuccess(nativeAdData: NativeAdData) { delivered = nativeAdData }
            override fun onDataLoadFailed(msg: String, status: String) {}
        }
        val native = KsNativeAd().apply {
            appName = "Game"
            adDescription = "Play now"
            appIconUrl = "https://example.invalid/icon.png"
            materialType = 2
            interactionType = 2
            imageList.add(KsImage("https://example.invalid/a.png"))
        }

        NativeAdLoader(cache, ad).onNativeAdLoad(listOf(native))

        val data = cache.nativeAds.get(ad.cacheKey)
        assertSame(data, delivered)
        assertTrue(ad.loaded)
        assertEquals("Game", data.mTitle)
        assertEquals("Play now", data.mDesc)
        // Button text depends on the native ad: with interactionType 2 it is this string, while
        // the video ad below, which leaves interactionType unset, gets a different one.
        assertEquals("立即查看", data.mButtonText)
        assertEquals(listOf("https://example.invalid/a.png"), data.mImageList)
        assertEquals("SignleImg", data.renderType)
        assertEquals(30, data.mLogoBitmap.width)
        assertEquals(30, data.mLogoBitmap.height)

        val root = FrameLayout(RuntimeEnvironment.getApplication())
        // registerView passes the root on to the native ad; the SDK's interaction listener is then
        // called directly to mark the show and the click.
        data.registerView(root, listOf<View>(root), null)
        assertSame(root, native.registeredView)
        native.interactionListener.onAdShow(native)
        assertTrue(ad.adShown)
        native.interactionListener.onAdClicked(root, native)
        assertTrue(ad.adClicked)

        val heard = mutableListOf<String>()
        data.mDownloadListener = object : NativeAdData.DownloadListener {
            override fun onProgress(percent: Int) { heard += "progress $percent" }
            override fun onFinished() { heard += "finished" }
            override fun onInstalled() { heard += "installed" }
            override fun onFailed(errorCode: Int, errorMsg: String) { heard += "failed $errorCode" }
        }
        // Started produces nothing for the data's listener, progress passes its percent through
        // unchanged and a failure arrives with code -1, as the expected list shows.
        native.downloadListener.onDownloadStarted()
        native.downloadListener.onProgressUpdate(40)
        native.downloadListener.onDownloadFailed()
        native.downloadListener.onDownloadFinished()
        native.downloadListener.onInstalled()
        assertEquals(listOf("progress 40", "failed -1", "finished", "installed"), heard)
    }

    @Test
    fun aVideoAdTellsItsRendererWhenPlayingStartsAndAnAdWithoutMediaFails() {
        val cache = AdCache()
        val ad = AdParam("kuaishou", "native", "ks-v", "feed", HashMap())
        val native = KsNativeAd().apply {
            // materialType 1 with a videoView gives the video render type and hands that same view
            // over as mediaView.
            materialType = 1
            videoView = View(RuntimeEnvironment.getApplication())
        }
        NativeAdLoader(cache, ad).onNativeAdLoad(listOf(native))
        val data = cache.nativeAds.get(ad.cacheKey)
        assertEquals("video", data.renderType)
        assertSame(native.videoView, data.mediaView)
        assertEquals("立即下载", data.mButtonText)
        var started = false
        data.mMediaListener = object : NativeAdRenderer.MediaCallback {
            override fun onVideoStart() { started = true }
        }
        native.videoPlayListener.onVideoPlayStart()
        assertTrue(started)

        val empty = AdParam("kuaishou", "native", "ks-e", "feed", HashMap())
        // materialType 2 with an empty imageList leaves no media, so the load fails and nothing is
        // cached under the ad's cacheKey.
        NativeAdLoader(cache, empty).onNativeAdLoad(listOf(KsNativeAd().apply { materialType = 2 }))
        assertTrue(empty.failed)
        assertFalse(empty.loaded)
        assertNull(cache.nativeAds.get(empty.cacheKey))
    }
}
