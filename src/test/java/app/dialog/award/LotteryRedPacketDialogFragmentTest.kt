/*
 * Drives LotteryRedPacketDialogFragment through DialogLauncher with a TestScheduler in place of
 * the computation scheduler, so the countdown advances only when the test moves the clock. The
 * dialog shows the amount it was built with and keeps its result view invisible for three seconds
 * before showing it. Its cancel button reports -2 and removes the dialog. setUp initializes the
 * shared ProgressTracker before each test.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketDialogFragmentTest {
    private val clock = TestScheduler()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ProgressTracker.getInstance().ensureInitialized()
        idle()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theChoiceAppearsAfterTheCountdownAndCancelClosesWithMinusTwo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = ArrayList<Int>()
        val dialog = LotteryRedPacketDialogFragment.newInstance(5)
        DialogLauncher(activity).launch(dialog, activity.supportFragmentManager, "red packet") { results.add(it) }
        idle()
        // Fires the tasks due at virtual time zero so the dialog's first state is in place before
        // the checks.
        clock.triggerActions()
        idle()
        // The binding is read through its concrete type to reach these views.
        val binding = dialog.binding as app.databinding.libcommon.binding.LotteryRedPacketBinding
        assertTrue(binding.messageView.text.contains("5"))
        assertEquals(View.INVISIBLE, binding.resultView.visibility)

        // Three seconds of virtual time end the countdown and reveal the result view.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, binding.resultView.visibility)

        binding.cancelButton.performClick()
        idle()
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is LotteryRedPacketDialogFragment })
    }
}
