/*
 * Shows the withdraw dialog with float arguments 30 and 50 through a plain show(), since no result
 * is collected. It checks that the maximum and the app label appear, and that the action button
 * dismisses the dialog. The expected label is loaded through the package manager, so it follows
 * whatever label the test application has.
 */
package app.award.dialog.action

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.text.codec.impl.StringCodec
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawDialogFragmentTest {

    @Test
    fun showsTheMaximumAndTheAppNameAndClosesOnTheActionButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The route's caller hands the amounts under the dialog's (hidden) argument keys.
        val dialog = WithdrawDialogFragment().apply {
            arguments = Bundle().apply {
                putFloat(StringCodec.decode(byteArrayOf(), 47), 30f)
                putFloat(StringCodec.decode(byteArrayOf(), 169), 50f)
            }
        }
        dialog.show(activity.supportFragmentManager, "withdraw")
        // Runs the pending show transaction and anything posted within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Cast to the withdraw layout's binding so its views can be reached by name.
        val binding = dialog.binding as app.award.databinding.DialogWithdrawCashBinding
        assertTrue(binding.maxAmountText.text.contains("50"))
        val label = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        assertTrue(binding.descriptionText.text.contains(label))

        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is WithdrawDialogFragment })
    }
}
