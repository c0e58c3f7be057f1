/*
 * Checks that ProgressTracker moves toward its presenter's upper limit. scrollBy offers a positive
 * step no larger than the room left, and setProgress adds it. A value beyond the limit clamps
 * progress to the limit, after which no further step is offered.
 */
package app.dial.model

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgressTrackerTest {

    /**
     * ensureInitialized finishes its work on the main looper, so the looper is idled before
     * progress is read.
     */
    private fun started(): ProgressTracker =
        ProgressTracker().apply { ensureInitialized() }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun progressStepsTowardsTheUpperLimitAndStopsThere() {
        val tracker = started()
        val start = tracker.getProgress()
        val step = ProgressTracker.scrollBy(tracker)
        assertTrue(step > 0f && step <= tracker.presenter.upperLimit - start)
        tracker.setProgress(step)
        assertEquals(start + step, tracker.getProgress(), 0.001f)
        // 1000 is used to overshoot; the asserts expect both progress and currentValue to clamp to
        // upperLimit.
        tracker.setProgress(1000f)
        assertEquals(tracker.presenter.upperLimit, tracker.getProgress(), 0.001f)
        assertEquals(tracker.presenter.upperLimit, tracker.presenter.currentValue, 0.001f)
        // no step is offered once the limit is reached
        assertEquals(0f, ProgressTracker.scrollBy(tracker), 0f)
    }
}
