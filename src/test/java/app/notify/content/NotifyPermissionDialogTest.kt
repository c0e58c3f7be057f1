/*
 * Shows NotifyPermissionDialog over a bare AppCompatActivity and checks its two buttons. Confirm
 * starts the notification listener settings screen and closes the dialog; dismiss closes it
 * without starting anything.
 */
package app.notify.content

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyPermissionDialogTest {

    /**
     * Shows the dialog under the tag "notify_permission" and idles the main looper so that its
     * view exists before requireView is called.
     */
    private fun show(): Pair<AppCompatActivity, NotifyPermissionDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = NotifyPermissionDialog()
        dialog.show(activity.supportFragmentManager, "notify_permission")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun confirmOpensNotificationAccessSettingsAndCloses() {
        val (activity, dialog) = show()
        val title = dialog.requireView().findViewById<TextView>(R.id.titleView).text.toString()
        // The title contains the app name rather than equalling it, so only containment is
        // checked.
        assertTrue(title.contains(activity.getString(R.string.app_name)))

        dialog.requireView().findViewById<TextView>(R.id.confirmView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns the intent the application was asked to start, which here
        // comes from the confirm tap.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dismissOnlyCloses() {
        val (activity, dialog) = show()
        dialog.requireView().findViewById<TextView>(R.id.dismissView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
