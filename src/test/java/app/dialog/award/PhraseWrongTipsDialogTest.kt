/*
 * Drives PhraseWrongTipsDialog through DialogLauncher with a TestScheduler as the computation
 * scheduler. Its tick text counts 3, 2, 1 one virtual second at a time, then clears and shows the
 * finish view. A click on the next button reports -2 and removes the dialog. RxJava's scheduler
 * hooks are global, so tearDown resets them.
 */
package app.dialog.award

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
class PhraseWrongTipsDialogTest {
    private val clock = TestScheduler()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun countdownEndsInTheNextButtonWhichClosesWithMinusTwo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = ArrayList<Int>()
        val dialog = PhraseWrongTipsDialog()
        DialogLauncher(activity).launch(dialog, activity.supportFragmentManager, "tips") { results.add(it) }
        idle()
        // Fires the ticks due at time zero so the count shows 3 before any time passes.
        clock.triggerActions()
        idle()
        assertEquals("3", dialog.binding.tickText.text.toString())
        // Two seconds later the text reads 1, one step a second down from 3.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertEquals("1", dialog.binding.tickText.text.toString())
        // The last second ends the count: the text is cleared and the finish view shows.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertEquals("", dialog.binding.tickText.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.finishView.visibility)
        dialog.binding.AppItemViewHolder.performClick()
        idle()
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is PhraseWrongTipsDialog })
    }
}
