/*
 * Checks the ad templates that share the PopupRenderer contract. Each template is built through
 * create with an activity, a parent frame and an ItemData, and its getters are then read back
 * against that item. Every getter except the close button may return null, so a template is
 * checked only on the views it has. Its close button must exist and must run the click listener
 * stored on the item. A second test covers the template with two buttons, whose second button
 * reports itself to the holder's own listener.
 */
package app.ad.camera.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.nativelayout.BannerNativeAdHolder
import ads.nativelayout.NewsRenderer
import ads.nativelayout.SimpleRenderer
import ads.nativelayout.SingleMediaRenderer
import ads.nativelayout.TipRenderer
import ads.template.holder.CardButtonImageHolder
import ads.template.holder.MiniTileHolder
import ads.template.holder.TwoButtonImageHolder
import app.ads.view.AdViewHolder
import app.ui.action.click.PopupRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.model.ItemData

@RunWith(RobolectricTestRunner::class)
class AdRenderersTest {

    @Test
    fun eachTemplateShowsTheAdsTextAndMediaAndItsCloseButtonReachesTheAd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val renderers: List<PopupRenderer> = listOf(
            CameraAdStyleView(), CameraAdStyle2Holder(), BannerNativeAdHolder(true),
            NewsRenderer(), SimpleRenderer(), SingleMediaRenderer(), TipRenderer(),
            CardButtonImageHolder(), MiniTileHolder(), TwoButtonImageHolder(), AdViewHolder()
        )
        for (renderer in renderers) {
            val name = renderer.javaClass.simpleName
            val media = View(activity)
            // Each template gets a fresh item, so a close flag or media view left by one template
            // cannot let the next one pass. Title, body and button text all differ, so a swapped
            // field fails.
            val item = ItemData(0, "ad title", "ad body", media, 0, null, "open", "", null)
            var closed = false
            item.clickListener = View.OnClickListener { closed = true }

            val view = renderer.create(activity, FrameLayout(activity), item)

            assertNotNull(name, view)
            renderer.getTitleView()?.let { assertEquals(name, "ad title", it.text.toString()) }
            renderer.getBodyView()?.let { assertEquals(name, "ad body", it.text.toString()) }
            renderer.getButtonView()?.let { assertEquals(name, "open", it.text.toString()) }
            // The media view must sit directly inside the container the template reports, not
            // merely somewhere in its tree.
            renderer.getMediaContainer()?.let { assertSame(name, it, media.parent) }
            renderer.getCloseButton()!!.performClick()
            assertTrue(name, closed)
        }
    }

    @Test
    fun twoButtonTemplateHandsItsSecondButtonsClickToTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = TwoButtonImageHolder()
        var clicked: View? = null
        holder.clickListener = View.OnClickListener { clicked = it }
        holder.create(activity, FrameLayout(activity), ItemData(0, "t", "b", View(activity), 0, null, "open", "", null))

        holder.binding.secondButton.performClick()

        assertSame(holder.binding.secondButton, clicked)
    }
}
