/*
 * Checks the floating icon ad, which is built by loadAd and then shown by showAd, in that order.
 * Its position and size come from the ad's extra params x, y, width and height. The built icon
 * holds a centred picture and a close button as its first two children, plus source text and a
 * logo. The whole icon is the only click view. Tapping the close button removes the icon and
 * closes the ad. With no picture, loadAd builds no children and fails the ad with code -12.
 */
package ads.nativeplaque.view

import adsdk.ads.manager.core.AdContainer2
import adsdk.ads.manager.core.AdParam
import android.app.Activity
import android.graphics.Bitmap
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

/** The floating icon ad, built from its data and put on a page by its ad container. */
@RunWith(RobolectricTestRunner::class)
class NativeIconViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val page = FrameLayout(activity).also { activity.setContentView(it) }
    private val container = object : AdContainer2 {
        override val activity: Activity get() = this@NativeIconViewTest.activity
        override fun addADView(adView: View, type: String) = page.addView(adView)
    }

    /**
     * These extras become the layout params checked in the first test: width 120, height 150, left
     * margin 40, top margin 300.
     */
    private fun placement() = AdParam("headline", "icon", "tt-i", "home",
        hashMapOf("x" to "40", "y" to "300", "width" to "120", "height" to "150"))

    @Test
    fun theIconShowsAtItsPlaceWithItsPictureMarkAndSourceAndClosesOnItsButton() {
        val ad = placement()
        var clickViews: List<View>? = null
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val data = NativeAdData(activity, ad).apply {
            bigBitmap = picture
            mAdSource = "Pangle"
            mRegisterListener = NativeAdData.RegisterListener { _, views, _ -> clickViews = views }
        }
        val view = NativeIconView(activity, data)
        view.loadAd()
        view.showAd(container)

        assertSame(page, view.parent)
        val lp = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(listOf(120, 150, 40, 300), listOf(lp.width, lp.height, lp.leftMargin, lp.topMargin))
        // the picture sits in the middle, width x width*6/5
        assertEquals(listOf(120, 144, android.view.Gravity.CENTER), (view.getChildAt(0).layoutParams as FrameLayout.LayoutParams).let { listOf(it.width, it.height, it.gravity) })
        // The ImageView shows the very bitmap object set on the data, not a copy.
        assertSame(picture, view.getChildAt(0).let { (it as ImageView).drawable.let { d -> (d as android.graphics.drawable.BitmapDrawable).bitmap } })
        assertEquals("Pangle", view.findViewById<TextView>(app.R.id.tv_source).text.toString())
        assertTrue(view.findViewById<View>(app.R.id.img_logo) is ImageView)
        // The register listener gets a list that holds only the icon view itself.
        assertEquals(listOf<View>(view), clickViews)
        assertTrue(ad.shown)

        // the close button is the second child: a tap takes the icon off and closes the ad
        view.getChildAt(1).performClick()
        // The close tap detaches the icon from the page and marks the ad closed.
        assertNull(view.parent)
        assertTrue(ad.closed)
    }

    @Test
    fun anAdWithoutAnyPictureFailsWithItsCode() {
        val ad = placement()
        // The ad is marked loaded first, so the -12 below comes from loadAd finding no picture.
        ad.onLoaded()
        val view = NativeIconView(activity, NativeAdData(activity, ad))
        view.loadAd()
        // A failed build leaves the icon with no children at all.
        assertEquals(0, view.childCount)
        assertEquals("-12", ad.errorInfo.code)
    }
}
