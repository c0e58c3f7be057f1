/*
 * Registers the shared tracker for activity life-cycle callbacks and checks that slot start-up
 * waits for an activity that implements Marker.
 */
package app.ad.slot

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import app.ad.slot.init.SlotInitializer
import app.download.Marker
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The slot tracker as the application runs it: registered for the activities' life-cycle. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    class MarkedActivity : Activity(), Marker

    private val app = RuntimeEnvironment.getApplication()
    private val tracker = ActivityTracker.factory.value

    @After
    fun tearDown() = app.unregisterActivityLifecycleCallbacks(tracker)

    @Test
    fun theSlotsStartOnTheFirstResumeOfAMarkedScreenOnly() {
        app.registerActivityLifecycleCallbacks(tracker)
        // A plain activity going through setup, resume included, must leave both flags false.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(tracker.hasStarted.get())
        assertFalse(SlotInitializer.started)

        Robolectric.buildActivity(MarkedActivity::class.java).setup()
        assertTrue(tracker.hasStarted.get())
        assertTrue(SlotInitializer.started)
    }
}
