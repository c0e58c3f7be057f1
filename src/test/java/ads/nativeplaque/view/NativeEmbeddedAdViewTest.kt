/*
 * Checks that the embedded native ad view takes its place from a JSON layout that holds a show
 * rectangle and click rectangles. The view joins the page through the container's addADView, uses
 * the show rectangle as its size and margins, holds the media view and source text, and hands its
 * click views to the register listener. A layout with no click rectangle fails the ad instead.
 * Each test shows through a stub container that adds views to a FrameLayout page, so the view's
 * parent tells whether showing took place.
 */
package ads.nativeplaque.view

import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AdParam
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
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

/** The native ad laid out from the server's rectangles, put on a page by its ad container. */
@RunWith(RobolectricTestRunner::class)
class NativeEmbeddedAdViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val page = FrameLayout(activity).also { activity.setContentView(it) }
    /**
     * The stub ignores the type and only adds the view to the page, so a non-null parent below
     * means showAd reached addADView.
     */
    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@NativeEmbeddedAdViewTest.activity
        override fun addADView(adView: View, type: String) = page.addView(adView)
    }

    @Test
    fun theAdIsPlacedInTheBoxOfItsRectanglesWithItsMediaAndSource() {
        val ad = AdParam("headline", "msg", "tt-m", "home", HashMap())
        var clickViews: List<View>? = null
        val media = View(activity)
        val data = NativeAdData(activity, ad).apply {
            mediaView = media
            mAdSource = "Pangle"
            mRegisterListener = NativeAdData.RegisterListener { _, views, _ -> clickViews = views }
        }
        val view = NativeEmbeddedAdView(activity, data)
        // showRect x=80, y=150, w=300, h=200 becomes the layout params checked below: width 300,
        // height 200, left margin 80, top margin 150.
        view.showAd("""{"showRect":{"x":80,"y":150,"w":300,"h":200},"clickRect":[{"x":100,"y":200,"w":50,"h":40}]}""", container)

        assertSame(page, view.parent)
        val lp = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(listOf(300, 200, 80, 150), listOf(lp.width, lp.height, lp.leftMargin, lp.topMargin))
        val mediaBox = view.findViewById<FrameLayout>(app.R.id.fl_mediaViewContainer)
        assertSame(mediaBox, media.parent)
        assertEquals("Pangle", view.findViewById<TextView>(app.R.id.tv_source).text.toString())
        // One click rectangle still yields three click views; the test pins only the count, not
        // which views they are.
        assertEquals(3, clickViews!!.size)
        assertTrue(ad.shown)

        // Closing takes the view back off the page.
        view.closeAd()
        assertNull(view.parent)
    }

    @Test
    fun positionsWithoutAClickRectangleFailTheAd() {
        val ad = AdParam("headline", "msg", "tt-m", "home", HashMap())
        // The ad is marked loaded before showing, so the error code checked below comes from
        // showAd.
        ad.onLoaded()
        val view = NativeEmbeddedAdView(activity, NativeAdData(activity, ad).apply { mediaView = View(activity) })
        view.showAd("""{"showRect":{"x":0,"y":0,"w":300,"h":200}}""", container)
        assertNull(view.parent)
        // With no clickRect the view never joins the page and the ad records error code -19.
        assertEquals("-19", ad.errorInfo.code)
    }
}
