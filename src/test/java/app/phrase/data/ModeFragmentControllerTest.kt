/*
 * Checks that ModeFragmentController shows the dialog matching its current mode. When that dialog
 * is dismissed, the controller hands the value given to showModeFragment on to its listener: 7 for
 * AWARD, then 1 for PHRASE_WRONG_TIPS, collected in call order.
 */
package app.phrase.data

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dialog.award.AwardDialogFragment
import app.dialog.award.AwardMode
import app.dialog.award.PhraseWrongTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModeFragmentControllerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRoundsModeShowsItsDialogAndItsCloseHandsTheCountOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val selected = ArrayList<Float>()
        val controller = ModeFragmentController()
        controller.listener = object : ModeFragmentController.ValueListener {
            override fun onValueSelected(value: Float) { selected.add(value) }
            override fun onProgress(progress: Float, remainingMs: Int, mode: AwardMode) {}
        }
        controller.mode = AwardMode.AWARD
        controller.showModeFragment(7f, activity)
        // Idling lets the dialog's fragment transaction commit, so it can be found by type.
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<AwardDialogFragment>().single().dismissAllowingStateLoss()
        idle()
        // The mode is switched only after the first dialog is dismissed, so each single() lookup
        // sees just one dialog of its kind.
        controller.mode = AwardMode.PHRASE_WRONG_TIPS
        controller.showModeFragment(1f, activity)
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<PhraseWrongTipsDialog>().single().dismissAllowingStateLoss()
        idle()
        // Two entries in this order show that each dismissal reported its own value exactly once.
        assertEquals(listOf(7f, 1f), selected)
    }
}
