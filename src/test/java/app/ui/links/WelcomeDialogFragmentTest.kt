/*
 * Checks what the welcome terms dialog emits through showForResult and whether it stores a consent
 * time. Each answer call builds its own activity and dialog, clicks one button, and checks the
 * dialog is going away; only the stored preference is shared between the cancel and agree checks.
 */
package app.ui.links

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ad.databinding2.binding.LayoutWelcome1ConfirmBinding
import com.app.common.store.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WelcomeDialogFragmentTest {

    /** Shows the terms dialog as the permission flow does, clicks one of its buttons, returns the result. */
    private fun answer(click: (LayoutWelcome1ConfirmBinding) -> Unit): List<Int> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WelcomeDialogFragment()
        val results = ArrayList<Int>()
        // Subscribing before the click means the result emitted on the click lands in results.
        dialog.showForResult(activity.supportFragmentManager, "welcome").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // The idle before this lets the dialog create its view, so the binding exists when the
        // button is clicked.
        click(dialog.requireBinding() as LayoutWelcome1ConfirmBinding)
        shadowOf(Looper.getMainLooper()).idle()
        // A dialog still being removed or already detached both count as closed by the click.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        return results
    }

    @Test
    fun agreeingStoresTheConsentTimeAndCancellingDoesNot() {
        // the consent time is kept under hidden key 188
        val key = StringDecoder.decode(byteArrayOf(), 188)
        // Zeroing the key first makes the cancel check meaningful: cancel must leave it at 0.
        Prefs.putLong(key, 0L)
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), answer { it.cancelButton.performClick() })
        assertEquals(0L, Prefs.getLong(key, 0L))

        // Taking the time before the agree click brackets the stored value between it and the
        // moment of the check.
        val before = System.currentTimeMillis()
        assertEquals(listOf(Activity.RESULT_OK), answer { it.confirmButton.performClick() })
        assertTrue(Prefs.getLong(key, 0L) in before..System.currentTimeMillis())
    }
}
