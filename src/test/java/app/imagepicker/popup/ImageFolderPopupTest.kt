/*
 * Opens ImageFolderPopup with two folders over a window dimmed to alpha 0.5, checks its size and
 * list, then sends a touch outside it. The popup must close, bring the window alpha back to 1 and
 * report through its DismissCallback.
 */
package app.imagepicker.popup

import android.content.res.Resources
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.background.model.BgItem
import app.background.model.BgSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImageFolderPopupTest {

    @Test
    fun listsTheFoldersAndATouchOutsideClosesItAndUndimsTheWindow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val folders = listOf(
            BgSection("Camera", listOf(BgItem().apply { path = "/sdcard/DCIM/Camera/a.jpg" })),
            BgSection("Screenshots", listOf(BgItem().apply { path = "/sdcard/Pictures/Screenshots/b.png" }))
        )
        // The caller dims the window while the popup is up.
        activity.window.attributes = activity.window.attributes.apply { alpha = 0.5f }
        val popup = ImageFolderPopup(activity, folders)
        var dismissed = 0
        popup.dismissCallback = object : ImageFolderPopup.DismissCallback {
            override fun onDismiss() { dismissed++ }
        }
        popup.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        ShadowLooper.idleMainLooper()

        assertTrue(popup.isShowing)
        val metrics = Resources.getSystem().displayMetrics
        assertEquals(metrics.widthPixels, popup.width)
        // The height is 70% of the screen height, truncated: a 2000-pixel-high screen gives 1400.
        assertEquals((metrics.heightPixels * 0.7).toInt(), popup.height)
        assertEquals(2, popup.recyclerView.adapter!!.itemCount)
        assertTrue(popup.recyclerView.layoutManager is androidx.recyclerview.widget.LinearLayoutManager)

        val now = SystemClock.uptimeMillis()
        val outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)
        // The event goes to the root of the popup's own view tree, where a popup window handles
        // outside touches.
        popup.contentView.rootView.dispatchTouchEvent(outside)
        ShadowLooper.idleMainLooper()

        assertFalse(popup.isShowing)
        assertEquals(1f, activity.window.attributes.alpha, 0f)
        // Checked as at least one call, not exactly one.
        assertTrue(dismissed > 0)
    }
}
