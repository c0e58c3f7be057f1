/*
 * Robolectric tests that drive the GDT template ad loader and the native splash renderer on a real
 * activity. setUp points the shared context holder at the test application and activity. tearDown
 * restores the values captured when the test instance was built, so holder state does not carry
 * over between tests. This container really adds ad views to the activity's content, which lets
 * the tests find splash views by resource id and click them.
 */
package ad.gdt.agent

import ad.common.util.log.base.ArrayHelpers.AdLogger
import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AdManager
import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import ads.nativeplaque.view.NativeAdData
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.R
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedADData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the GDT native splash renderer and the template (express) ad loader as the ad manager would. */
@RunWith(RobolectricTestRunner::class)
class GdtNativeAdTest {

    /**
     * context and top are read at construction, before setUp changes the holder, so tearDown can
     * restore the earlier values.
     */
    private val app = AppContextHolder.getInstance()
    private val context = app.context
    private val top = app.activity
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@GdtNativeAdTest.activity
        override fun addADView(adView: View, type: String) {
            activity.addContentView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    @Before
    fun setUp() {
        app.context = RuntimeEnvironment.getApplication()
        app.activity = activity
    }

    @After
    fun tearDown() {
        app.context = context
        app.activity = top
    }

    @Test
    fun aTemplateAdIsRenderedHandedOnShownClickedAndDestroyedWhenClosed() {
        // The ad starts with a width extra of "0", while the frame it is registered in below is
        // 300 pixels wide.
        val ad = AdParam("gdt", "message", "code-e", "home", hashMapOf("width" to "0"))
        var delivered: NativeAdData? = null
        ad.dataLoadListener = object : AdManager.AdParam.DataLoadListener {
            override fun onDataLoadSuccess(nativeAdData: NativeAdData) { delivered = nativeAdData }
            override fun onDataLoadFailed(msg: String, status: String) {}
        }

        NativeExpressAdLoader().loadAd(ad)
        shadowOf(Looper.getMainLooper()).idle()

        // delivered is set by the data load listener during the idled load; the !! makes the test
        // fail at once if it never was.
        val data = delivered!!
        assertTrue(ad.loaded)
        assertEquals("model", data.renderType)
        // The media view is the express view itself, and it already holds one rendered child
        // before it is placed in a frame.
        val view = data.mediaView as NativeExpressADView
        assertEquals(1, view.childCount)

        // The message ad's frame shows the rendered view and registers itself: its width is kept.
        val frame = FrameLayout(activity)
        activity.addContentView(frame, ViewGroup.LayoutParams(300, 120))
        frame.addView(view)
        data.registerView(frame, listOf(view), null)
        // Advances 100 ms so callbacks posted by registerView run before the open check and the
        // stored width are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ad.opened)
        assertEquals(300, AdLogger.getInt("gdt", "yuansWidth", 0))

        view.performClick()
        assertTrue(ad.adClicked)

        ad.onClose()
        assertTrue(view.destroyed)
        assertEquals(0, view.childCount)
    }

    @Test
    fun aLoadedNativeSplashShowsItsPictureCountsItsShowAndClosesOnTheCountdownButton() {
        val ad = AdParam("gdt", "splash", "code-ns", "splash", HashMap())
        // The ad is marked as loaded directly, with no network load, before the renderer shows it.
        ad.onLoadSuccess()
        val picture = Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888)
        val renderer = GdtNativeSplashRenderer()

        // The bitmap passed as the last argument is the one that ends up in the big image view, as
        // the identity check below confirms.
        renderer.show(container, NativeUnifiedADData().apply { imgUrl = "https://example.invalid/s.png" }, ad, picture)
        shadowOf(Looper.getMainLooper()).idle()

        val image = activity.findViewById<ImageView>(R.id.img_vertical_big)
        assertSame(picture, (image.drawable as BitmapDrawable).bitmap)
        assertTrue(renderer.opened)
        assertTrue(ad.opened)
        // a second splash is refused and leaves the open one its clicks and close
        val second = AdParam("gdt", "splash", "code-ns4", "splash", HashMap())
        second.onLoadSuccess()
        renderer.show(container, NativeUnifiedADData(), second, picture)
        assertTrue(second.destroyed)

        image.performClick()
        assertTrue(ad.adClicked)

        // The countdown view also works as the close button: one click closes and destroys the ad,
        // clears opened and removes the view from the page.
        activity.findViewById<View>(R.id.countDownView).performClick()
        assertTrue(ad.closed)
        assertTrue(ad.destroyed)
        assertFalse(renderer.opened)
        assertNull(activity.findViewById(R.id.countDownView))
    }

    @Test
    fun aSplashLoadedByPositionWithoutAPictureClosesAndASecondSplashIsRefusedMeanwhile() {
        val renderer = GdtNativeSplashRenderer()
        // loadAd opens the splash frame synchronously, so opened is true and the countdown view is
        // on screen before the looper runs.
        renderer.loadAd("code-ns2", "3000", "5")
        assertTrue(renderer.opened)
        assertTrue(activity.findViewById<View>(R.id.countDownView) != null)

        val second = AdParam("gdt", "splash", "code-ns3", "splash", HashMap())
        second.onLoadSuccess()
        // While that load is still pending, a splash offered through show is marked open-failed
        // and destroyed.
        renderer.show(container, NativeUnifiedADData(), second, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        assertTrue(second.openFailed)
        assertTrue(second.destroyed)

        // The network's ad has no picture: the splash closes.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(renderer.opened)
        assertNull(activity.findViewById(R.id.countDownView))
    }
}
