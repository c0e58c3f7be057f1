/*
 * Checks that the countdown close view starts disabled, showing "3" with its close icon gone, and
 * counts down once a second on the main looper. When the count ends it hides the number, shows the
 * icon and enables itself. Robolectric's paused main looper drives time here, so each idleFor call
 * stands for the seconds that pass.
 */
package app.countdown

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    @Test
    fun theCloseIconAppearsAndIsEnabledOnlyAfterTheCountdown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = CountDownCloseView(activity)
        activity.setContentView(view)
        // Runs the tasks queued so far without moving the clock, so the view's starting state can
        // be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.isEnabled)
        assertEquals("3", view.mCountDownTxt.text.toString())
        assertEquals(View.GONE, view.mCloseIv.visibility)

        // 1.1 s is just past one tick. That is enough for one step from 3 to 2, and the view stays
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("2", view.mCountDownTxt.text.toString())
        assertFalse(view.isEnabled)

        // Three more seconds put the clock at 4.1 s, well past the end of a three-second count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(view.isEnabled)
        assertEquals(View.GONE, view.mCountDownTxt.visibility)
        assertEquals(View.VISIBLE, view.mCloseIv.visibility)
    }
}
