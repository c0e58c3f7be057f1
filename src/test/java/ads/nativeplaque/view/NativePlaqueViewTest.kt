/*
 * Checks the plaque ad, which is built by setupViews and then added to the page by showAd. Its
 * look is chosen by the subStyle extra, and its close-button delay comes from the xdelay extra.
 * The ad data's download listener rewrites the button text as a download goes on. The close button
 * stays invisible until the main looper has run for the xdelay, then a tap removes the plaque and
 * closes the ad. An unknown subStyle is written back as "3". With no picture the ad fails with
 * -12, and showAd then adds nothing.
 */
package ads.nativeplaque.view

import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AdParam
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The plaque (interstitial) native ad, built from its data and shown by its ad container as the ad platform
 * would do it (nothing in these sources creates it).
 */
@RunWith(RobolectricTestRunner::class)
class NativePlaqueViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val page = FrameLayout(activity).also { activity.setContentView(it) }
    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@NativePlaqueViewTest.activity
        override fun addADView(adView: View, type: String) = page.addView(adView)
    }

    /**
     * xdelay is 1000, the same number of milliseconds the first test idles before it expects the
     * close button to be visible.
     */
    private fun placement(style: String) =
        AdParam("headline", "plaque", "tt-p", "home", hashMapOf("subStyle" to style, "xdelay" to "1000"))

    @Test
    fun thePlaqueShowsPictureTextsAndButtonThenItsCloseButtonAfterTheDelay() {
        val ad = placement("3")
        var clickViews: List<View>? = null
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        val data = NativeAdData(activity, ad).apply {
            bigBitmap = picture
            mTitle = "Fresh news"
            mDesc = "Read it now"
            mButtonText = "Open"
            mAdSource = "Pangle"
            mRegisterListener = NativeAdData.RegisterListener { _, views, _ -> clickViews = views }
        }
        val view = NativePlaqueView(activity, data)
        // setupViews runs before showAd; the texts, picture and click views asserted below are all
        // read after both calls.
        view.setupViews()
        view.showAd(ad, container)

        assertSame(page, view.parent)
        assertTrue(ad.shown)
        assertEquals("Fresh news", view.findViewById<TextView>(app.R.id.title_text).text.toString())
        // style 3 puts the title before the description
        assertEquals("Fresh news  Read it now", view.findViewById<TextView>(app.R.id.dialog_text).text.toString())
        val button = view.findViewById<TextView>(app.R.id.dialog_btn)
        assertEquals("Open", button.text.toString())
        assertSame(picture, (view.findViewById<ImageView>(app.R.id.img_big).drawable as BitmapDrawable).bitmap)
        assertEquals("Pangle", view.findViewById<TextView>(app.R.id.tv_source).text.toString())
        // Three click views are registered, in this order: the dialog layout, the title view and
        // the button.
        assertEquals(
            listOf(app.R.id.dialog_layout, app.R.id.p_titleveiw, app.R.id.dialog_btn),
            clickViews!!.map { it.id }
        )
        // the app download shows on the button
        data.mDownloadListener.onProgress(40)
        // A progress of 40 shows as 40 with a percent sign in the button text, and onFinished then
        // replaces that text with the install prompt.
        assertEquals("下载40%", button.text.toString())
        data.mDownloadListener.onFinished()
        assertEquals("点击安装", button.text.toString())

        // the close button shows after the delay and closes the ad
        val close = view.findViewById<View>(app.R.id.close_view)
        assertEquals(View.INVISIBLE, close.visibility)
        // Advancing the main looper by exactly the 1000 ms xdelay is enough to make the close
        // button visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertNull(view.parent)
        assertTrue(ad.closed)
    }

    @Test
    fun anUnknownStyleFallsBackToThreeAndAnAdWithoutAnyPictureFailsWithItsCode() {
        val ad = placement("99")
        ad.onLoaded()
        val view = NativePlaqueView(activity, NativeAdData(activity, ad))
        view.setupViews()
        // setupViews overwrites the unknown "99" in the ad's own extraParams, so the fallback can
        // be seen from outside.
        assertEquals("3", ad.extraParams["subStyle"])
        assertEquals("-12", ad.errorInfo.code)
        view.showAd(ad, container)
        // After the failed setup, showAd leaves the view off the page.
        assertNull(view.parent)
    }
}
