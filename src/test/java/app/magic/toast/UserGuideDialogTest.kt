/*
 * For every AwardType, shows UserGuideDialog with that type's tag and reads which effect it offers
 * by mapping the guide image's resource to a type through images. The tests check that the offer
 * differs from the current effect, that the back key does not close the dialog, and that
 * confirming closes it and emits the offer's ordinal once. A separate test checks that closing
 * emits -2.
 */
package app.magic.toast

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.camera.dispatch.AwardType
import app.magic.camera.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserGuideDialogTest {

    /**
     * Only these four images map to a type, and getValue throws for any other resource, which
     * fails the test.
     */
    private val images = mapOf(
        R.drawable.magic_camera_img_pop_bl to AwardType.BL, R.drawable.magic_camera_img_pop_tn to AwardType.TN,
        R.drawable.magic_camera_img_pop_mhl to AwardType.MHL, R.drawable.magic_camera_img_pop_xbzh to AwardType.XBZH
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Shows the guide for [current] as a host would and returns it with the list its result goes to. */
    private fun show(current: AwardType): Pair<UserGuideDialog, List<Int>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = UserGuideDialog().apply {
            arguments = Bundle().apply {
                // The current effect is passed as its tag under the key the decoder returns for
                // index 103.
                putString(app.security.strings.codec.bytes.StringDecoder.decode(byteArrayOf(), 103), current.tag)
            }
        }
        val results = ArrayList<Int>()
        // Every value the dialog emits is collected, so the checks can require exactly one answer.
        dialog.showForResult(activity.supportFragmentManager, "guide").subscribe { results.add(it) }
        // past the click throttle of the confirm button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return dialog to results
    }

    private fun offered(dialog: UserGuideDialog): AwardType {
        val image = shadowOf(dialog.binding.guideImage.drawable as BitmapDrawable).createdFromResId
        return images.getValue(image)
    }

    @Test
    fun guideOffersAnotherEffectThanTheCurrentOneAndAnswersWithItWhenConfirmed() {
        // Every type is tried, including the four that can be offered, so the guide must always
        // pick one other than the current type.
        for (current in AwardType.values()) {
            val (dialog, results) = show(current)
            val offer = offered(dialog)
            assertNotEquals(current, offer)
            assertTrue(dialog.binding.titleText.text.isNotEmpty())
            // it can't be sent away with the back key or a tap outside
            assertTrue(dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
            idle()
            assertTrue(dialog.isAdded)

            dialog.binding.confirmButton.performClick()
            idle()

            assertFalse(dialog.isAdded)
            // The answer is the offered type's ordinal, and it is emitted exactly once.
            assertEquals(listOf(offer.ordinal), results)
        }
    }

    @Test
    fun closingTheGuideAnswersThatNoEffectWasChosen() {
        val (dialog, results) = show(AwardType.Comic)

        dialog.binding.closeView.performClick()
        idle()

        assertFalse(dialog.isAdded)
        // Closing answers with -2, the value for "no effect chosen".
        assertEquals(listOf(-2), results)
    }
}
