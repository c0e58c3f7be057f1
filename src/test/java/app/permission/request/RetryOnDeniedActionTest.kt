/*
 * Checks RetryOnDeniedAction as a dialog-button handler. The positive button passes true to the
 * callback; the negative button, after one earlier denial, passes false and raises
 * PermissionHelper.lastRequestCode to 2.
 */
package app.permission.request

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import app.download.Callback2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryOnDeniedActionTest {
    @Test
    fun allowingGrantsAndASecondDenialGivesUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = ArrayList<Boolean>()
        val action = RetryOnDeniedAction(Callback2 { results.add(it) }, activity)

        action.invoke(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(true), results)

        // one denial has already been answered with the rationale dialog
        PermissionHelper.lastRequestCode = 1
        action.invoke(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(true, false), results)
        // The move from 1 to 2 shows that the negative branch adds one to the shared counter.
        assertEquals(2, PermissionHelper.lastRequestCode)
    }
}
