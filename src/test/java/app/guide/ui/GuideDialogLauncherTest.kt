/*
 * Shows a guide over a button with GuideDialogLauncher and checks the mask added to the decor
 * view. A tap inside the button's bounds removes the mask and clicks the button, while the mask's
 * close mark removes it without a click. The main looper is idled after each step.
 */
package app.guide.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideDialogLauncherTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sends a down and an up at one point, in the view's own coordinates, so the view sees a
     * complete tap.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun guideHighlightsTheViewAndATapOnItClosesTheGuideAndReachesTheView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var clicks = 0
        val target = Button(activity).apply { setOnClickListener { clicks++ } }
        activity.setContentView(FrameLayout(activity).apply { addView(target, FrameLayout.LayoutParams(200, 100)) })
        idle()
        val model = GuideViewModel()
        val decor = activity.window.decorView as ViewGroup
        val before = decor.childCount

        GuideDialogLauncher(model, target, activity).invoke()
        idle()
        assertNotNull(model.guideController)
        assertEquals(before + 1, decor.childCount)
        val mask = decor.getChildAt(before) as ViewGroup
        // the hand image and the close mark sit under the highlighted view
        assertEquals(2, mask.childCount)
        assertNotNull((mask.getChildAt(0) as ImageView).drawable)

        val origin = IntArray(2).also { decor.getLocationInWindow(it) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        // The mask is a decor child, so the point is taken relative to the decor. Adding +100, +50
        // gives the centre of the 200 by 100 button: a button at (0, 75) in a decor at (0, 0) is
        // tapped at (100, 125).
        tap(mask, (at[0] - origin[0] + 100).toFloat(), (at[1] - origin[1] + 50).toFloat())
        idle()
        assertEquals(1, clicks)
        assertNull(mask.parent)

        // shown again, its close mark closes it without touching the view
        GuideDialogLauncher(model, target, activity).invoke()
        idle()
        // Found again at the same index, which holds only because the first mask was removed.
        val again = decor.getChildAt(before) as ViewGroup
        again.getChildAt(1).performClick()
        assertNull(again.parent)
        assertEquals(1, clicks)
    }
}
