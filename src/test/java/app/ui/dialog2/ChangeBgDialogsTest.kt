/*
 * Checks which code each change-background dialog answers with, in two ways. answer shows a
 * DialogPageFragment with showForResult, collects what its stream emits and checks the dialog is
 * gone after the tap. delivered shows a plain DialogFragment under tag "progress" and reads
 * result_code from the fragment-result listener registered for that key. Across the tests,
 * positive gives -1, neutral or cancel gives -3, negative or close gives -2, and the magic tips
 * confirm gives RESULT_OK.
 */
package app.ui.dialog2

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.base.dialog.DialogPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChangeBgDialogsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shows [dialog] for its result as the change-background pages do, runs [click] on its binding, returns the results. */
    private fun <D : DialogPageFragment> answer(dialog: D, click: (D) -> Unit): List<Int> {
        val results = ArrayList<Int>()
        dialog.showForResult(host().supportFragmentManager, "tips").subscribe { results.add(it) }
        // The idle after show runs the fragment transaction, so the binding exists for click. The
        // idle after the click lets the result and the dismissal settle before isAdded is checked.
        idle()
        click(dialog)
        idle()
        assertFalse(dialog.isAdded)
        return results
    }

    /** Shows [dialog] as its callers do and returns the code handed to the fragment-result listener of its tag. */
    private fun <D : DialogFragment> delivered(dialog: D, click: (D) -> Unit): Int? {
        val activity = host()
        var code: Int? = null
        // Registered before show, with the activity as lifecycle owner, under the same key as the
        // tag the dialog is shown with.
        activity.supportFragmentManager.setFragmentResultListener("progress", activity) { _, bundle ->
            code = bundle.getInt("result_code")
        }
        dialog.show(activity.supportFragmentManager, "progress")
        // past the click throttle of the setting dialog's buttons
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(dialog)
        idle()
        return code
    }

    @Test
    fun tipsDialogShowsItsTextsAndAnswersWithTheButtonTapped() {
        // A fresh dialog is built for each answer. The two arguments carry title and message under
        // keys from oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0.
        fun tips() = ChangeBgDialog().apply {
            arguments = Bundle().apply {
                putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 155), "Change background")
                putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 208), "Use this picture?")
            }
        }
        // The texts are read inside the click lambda, while the dialog is still showing.
        var texts = emptyList<CharSequence>()
        assertEquals(listOf(-1), answer(tips()) {
            texts = listOf(it.binding.titleText.text, it.binding.messageText.text)
            it.binding.positiveButton.performClick()
        })
        assertEquals(listOf("Change background", "Use this picture?"), texts.map { it.toString() })
        assertEquals(listOf(-3), answer(tips()) { it.binding.neutralButton.performClick() })
    }

    @Test
    fun magicTipsAnswersOkOrLater() {
        // Activity.RESULT_OK is -1, the same code the tips dialog's positive button gives.
        assertEquals(listOf(Activity.RESULT_OK), answer(MagicTipsDialog.newInstance("t", "m")) { it.binding.confirmButton.performClick() })
        assertEquals(listOf(-3), answer(MagicTipsDialog.newInstance("t", "m")) { it.binding.cancelButton.performClick() })
    }

    @Test
    fun errorAndSettingDialogsHandTheirButtonToTheirCaller() {
        assertEquals(-1, delivered(ChangeBgErrorDialog()) { it.binding.positiveButton.performClick() })
        assertEquals(-3, delivered(ChangeBgErrorDialog()) { it.binding.neutralButton.performClick() })
        // Only the negative button of the setting dialog is checked; it delivers -2.
        assertEquals(-2, delivered(WallpaperSettingDialog()) { it.binding.negativeButton.performClick() })
    }

    @Test
    fun wallpaperSetDialogClosesOnItsCloseButton() {
        assertEquals(listOf(-2), answer(WallpaperAdSuccessDialog()) { it.binding.closeButton.performClick() })
    }
}
