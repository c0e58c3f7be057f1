/*
 * Drives the award dialog under Robolectric. Each test shows the dialog with a float argument of
 * 2.5 through showForResult, stores every emitted Int in results, and then clicks views of its
 * data binding. The main looper is idled after showing and after each click, so fragment
 * transactions and posted work run before the asserts. Expected amounts are computed from
 * ProgressTracker.instance, so they follow whatever pageIndex and progress that singleton holds.
 * Both close paths must emit -3 and leave no AwardDialogFragment in the fragment manager.
 */
package app.award.dialog.action

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dial.model.ProgressTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AwardDialogFragmentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Filled only by the showForResult subscription; an empty list means the dialog has not
     * reported yet.
     */
    private val results = mutableListOf<Int>()

    // The route's caller hands the amount under the dialog's (hidden) argument key; the mode stays 1.
    private fun show(): AwardDialogFragment {
        val dialog = AwardDialogFragment().apply {
            arguments = Bundle().apply { putFloat(StringDecoder.decode(byteArrayOf(), 56), 2.5f) }
        }
        dialog.showForResult(activity.supportFragmentManager, "award").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /**
     * Casts the fragment's dataBinding to the award layout's binding so the tests can reach its
     * views by name.
     */
    private val AwardDialogFragment.views get() = dataBinding as app.award.databinding.AwardDialogBinding

    @Test
    fun showsTheRewardInYuanAndTheCloseMarkClosesWithMinusThree() {
        val dialog = show()
        val tracker = ProgressTracker.instance
        // The argument is scaled by pageIndex before formatting: with a pageIndex of 2, the
        // expected suffix is formatProgress(5.0) followed by 元.
        assertTrue(dialog.views.rewardAmountText.text.endsWith(tracker.formatProgress(2.5f * tracker.pageIndex) + "元"))
        assertEquals(View.VISIBLE, dialog.views.originalAmountText.visibility)
        assertTrue(dialog.views.balanceText.text.endsWith(tracker.formatProgress(tracker.progress)))

        dialog.views.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-3), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialogFragment })
    }

    @Test
    fun withAdsOptedOutTheReceiveButtonCreditsTheRewardThenCloses() {
        // The system's opt-out provider answers that the user restricted ads: the reward ad is skipped.
        shadowOf(activity.contentResolver).setCursor(object : BaseCursor() {
            override fun getExtras() = Bundle()
            override fun close() {}
        })
        val dialog = show()
        val tracker = ProgressTracker.instance
        // Read before the click so the credit is checked as a difference, whatever earlier changes
        // the singleton carries.
        val before = tracker.progress

        dialog.views.receiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 2.5f * tracker.pageIndex, tracker.progress, 0.001f)
        assertEquals(View.GONE, dialog.views.originalAmountText.visibility)
        // The first press credits the reward and hides the original amount but emits nothing; only
        // the second press emits -3.
        assertTrue(results.isEmpty())

        dialog.views.receiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-3), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialogFragment })
    }
}
