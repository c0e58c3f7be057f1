/*
 * Shows the money-task dialog with a money of 30 and a maximum of 100, then checks what it
 * displays and which code each button emits. show() subscribes to showForResult, records each
 * result and advances the main looper by 1200 ms, so runnables posted with a delay have run before
 * the asserts. The close mark must emit 0. With the opt-out cursor installed, the action button
 * must emit -2. In both cases the dialog must be gone afterwards.
 */
package app.award.dialog.action

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoneyTaskDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<Int>()

    // The route's caller hands the money and the maximum under the dialog's (hidden) argument keys.
    private fun show(): MoneyTaskDialog {
        val dialog = MoneyTaskDialog().apply {
            arguments = Bundle().apply {
                putFloat(StringDecoder.decode(byteArrayOf(), 131), 30f)
                putFloat(StringDecoder.decode(byteArrayOf(), 60), 100f)
            }
        }
        dialog.showForResult(activity.supportFragmentManager, "money_task").subscribe { results.add(it) }
        // idleFor moves the looper clock forward 1200 ms, so delayed posts up to that time also
        // run; idle() alone runs only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        return dialog
    }

    @Test
    fun showsTheMoneyOnTheBarAndTheMaximumAndTheCloseMarkClosesIt() {
        val dialog = show()
        // The bar's observable progress holds the money argument, 30, as an Int.
        assertEquals(30, dialog.binding.progressLayout.mProgress.get())
        assertTrue(dialog.binding.rewardText.text.endsWith("100元"))

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is MoneyTaskDialog })
    }

    @Test
    fun withAdsOptedOutTheActionButtonGivesTheRewardAndClosesWithMinusTwo() {
        // The system's opt-out provider answers that the user restricted ads: the reward ad is skipped.
        shadowOf(activity.contentResolver).setCursor(object : BaseCursor() {
            override fun getExtras() = Bundle()
            override fun close() {}
        })
        val dialog = show()

        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // -2 differs from the close mark's 0, so callers can tell a claimed reward from a plain
        // close.
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is MoneyTaskDialog })
    }
}
