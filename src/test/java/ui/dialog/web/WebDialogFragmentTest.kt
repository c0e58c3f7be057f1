/*
 * Shows WebDialogFragment with a title argument and expects the show transaction to throw the
 * router's HandlerException. It then checks the dialog window's flags and that the toolbar title
 * comes from the argument. Finally, tapping the toolbar's navigation ImageButton must report
 * result code 1 under the key web and remove the dialog.
 */
package ui.dialog.web

import android.os.Looper
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.util.text.codec.impl.StringDecoder
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebDialogFragmentTest {

    /** Shown as its route "/open/dialog/web" would hand it out; its inner web page has a hidden path. */
    @Test
    fun showsTheTitleFullScreenStopsAtTheRoutersAnswerAndItsCloseArrowReportsOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = ArrayList<Int>()
        // The listener is registered before the dialog is shown and tied to the activity's
        // lifecycle, so a result set while the activity is started reaches it.
        activity.supportFragmentManager.setFragmentResultListener("web", activity) { _, result ->
            results.add(result.getInt("result_code"))
        }
        val dialog = WebDialogFragment()
        dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf(), 175) to "Terms")
        dialog.show(activity.supportFragmentManager, "web")
        // executePendingTransactions runs the show transaction now, which is where the exception
        // comes from.
        assertThrows(HandlerException::class.java) { activity.supportFragmentManager.executePendingTransactions() }

        val window = dialog.dialog!!.window!!
        assertEquals(1280, window.decorView.systemUiVisibility)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
        assertTrue(dialog.childFragmentManager.fragments.isEmpty())
        val toolbar = dialog.binding.toolbar
        assertEquals("Terms", toolbar.title)

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The dismissal goes through fragment transactions, so the main looper is drained before
        // checking the results and the fragment list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is WebDialogFragment })
    }
}
