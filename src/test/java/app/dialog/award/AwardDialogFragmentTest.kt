/*
 * Drives AwardDialogFragment through DialogLauncher with RxJava's computation scheduler swapped
 * for a TestScheduler, so the three-second countdown moves only when the test advances it; IO work
 * runs at once on the calling thread. Opening the dialog adds its amount to the shared
 * ProgressTracker. After the countdown the action view shows, and the count view becomes a close
 * button that reports -2 and removes the dialog. When the tracker is already at its upper limit,
 * no dialog opens and nothing is reported. Since the tracker is a singleton, setUp saves its
 * progress and tearDown restores both the presenter value and the subject.
 */
package app.dialog.award

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dial.model.ProgressTracker
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AwardDialogFragmentTest {
    private val clock = TestScheduler()
    private val tracker = ProgressTracker.getInstance()
    /**
     * Progress from before the test, put back in tearDown.
     */
    private var saved = 0f

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        tracker.ensureInitialized()
        idle()
        saved = tracker.getProgress()
    }

    @After
    fun tearDown() {
        // Resets first so that later tests get the real schedulers back.
        RxJavaPlugins.reset()
        tracker.presenter.currentValue = saved
        tracker.getProgressSubject().value = saved
    }

    private fun launch(results: MutableList<Int>): Pair<AppCompatActivity, AwardDialogFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 0.5 is the amount the first test expects to be added to progress.
        val dialog = AwardDialogFragment.newInstance(0.5f)
        DialogLauncher(activity).launch(dialog, activity.supportFragmentManager, "award") { results.add(it) }
        idle()
        // Runs tasks due at virtual time zero without moving the clock, so the count already shows
        // 3; the idle calls around it flush the main-thread work.
        clock.triggerActions()
        idle()
        return activity to dialog
    }

    @Test
    fun theGoldIsAddedAndTheCountdownUnlocksTheCloseWhichClosesWithMinusTwo() {
        val results = ArrayList<Int>()
        val (activity, dialog) = launch(results)
        assertEquals(saved + 0.5f, tracker.getProgress(), 0.001f)
        assertEquals("3", dialog.binding.countView.text.toString())
        assertFalse(dialog.binding.actionView.visibility == View.VISIBLE)
        // Three virtual seconds end the countdown.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, dialog.binding.actionView.visibility)
        assertTrue(dialog.binding.countView.isEnabled)
        dialog.binding.countView.performClick()
        idle()
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialogFragment })
    }

    @Test
    fun noDialogIsShownOnceTheTrackerReachedItsUpperLimit() {
        // Starting at the limit leaves no room for the award.
        tracker.presenter.currentValue = tracker.presenter.upperLimit
        val results = ArrayList<Int>()
        val (activity, _) = launch(results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialogFragment })
        assertEquals(emptyList<Int>(), results)
    }
}
