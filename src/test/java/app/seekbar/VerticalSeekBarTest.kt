package app.seekbar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.gallery.preview.actions.MagnifierFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The magnifier page's two vertical seek bars (its layout inflates them; the page listens to both). */
@RunWith(RobolectricTestRunner::class)
class VerticalSeekBarTest {

    private fun touch(bar: VerticalSeekBar, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, y, 0))
    }

    @Test
    fun touchingABarSetsItsPositionOnItsScaleAndThePageActsOnIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // brightness bar (styleable flag: 0..255): a quarter down the bar is 3/4 of the scale
        val brightness = page.binding.lensFacing
        touch(brightness, MotionEvent.ACTION_MOVE, brightness.height / 4f)
        assertEquals(191, brightness.progress)
        assertEquals(191 * 0.003921569f, activity.window.attributes.screenBrightness, 0.0001f)

        // zoom bar (0..10): above its top clamps to the top, below its bottom to 0
        val zoom = page.binding.cameraExecutor
        touch(zoom, MotionEvent.ACTION_UP, -30f)
        assertEquals(10, zoom.progress)
        touch(zoom, MotionEvent.ACTION_UP, zoom.height + 30f)
        assertEquals(0, zoom.progress)
    }
}
