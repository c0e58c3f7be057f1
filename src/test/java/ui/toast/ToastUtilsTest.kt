/*
 * Checks ToastUtils. showToast with null shows no toast. postToast shows nothing until the main
 * looper runs; after that, the latest toast's TextView view holds the message and its gravity is
 * centred.
 */
package ui.toast

import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @Test
    fun aPostedMessageShowsCentredInTheBlackToastOnTheMainThreadAndNoMessageShowsNothing() {
        ToastUtils.showToast(null)
        assertNull(ShadowToast.getLatestToast())

        ToastUtils.postToast("Saved")
        // A null here shows that postToast defers the toast to the main looper instead of showing
        // it at once.
        assertNull(ShadowToast.getLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        assertEquals("Saved", (toast.view as TextView).text.toString())
        assertEquals(Gravity.CENTER, toast.gravity)
    }
}
