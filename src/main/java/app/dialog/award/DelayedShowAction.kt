package app.dialog.award

import android.view.View
import app.dialog.binding.LotteryRedPacketBinding
import kotlin.jvm.internal.Lambda

/**
 * Shows the result view once the countdown reaches its last tick.
 */
class DelayedShowAction(
    @JvmField val dialog: CleanDialogFragment,
    @JvmField val total: Long
) : Lambda<Unit>(1), Function1<@ParameterName("time") Long?, Unit> {

    override fun invoke(input: Long?) {
        val currentIteration = input ?: return

        // Calculate the specific index indicating the end of the sequence.
        val finalIndex = total - 1

        if (currentIteration == finalIndex) {
            val binding = dialog.binding as LotteryRedPacketBinding
            binding.resultView.visibility = View.VISIBLE
        }
    }
}
