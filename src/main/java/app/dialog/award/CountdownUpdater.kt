package app.dialog.award

import android.view.View
import app.dialog.binding.AwardBinding
import kotlin.jvm.internal.Lambda

/**
 * Handles updates to the countdown timer and the transition to the action view upon completion.
 */
class CountdownUpdater(
    @JvmField val dialog: AwardDialogFragment,
    @JvmField val total: Long
) : Lambda<Unit>(1), Function1<@ParameterName("time") Long, Unit> {

    override fun invoke(input: Long) {
        // The binding holds the countdown and action views.
        val binding = dialog.binding as AwardBinding

        // Calculate remaining time: initial duration minus current time minus one step.
        val remaining = total - input - 1L

        // Update the visual counter text.
        binding.countView.text = remaining.toString()

        // The last tick is total - 1.
        val limit = total - 1L

        if (input == limit) {
            // Reset counter display and enable interaction.
            binding.countView.isEnabled = true
            binding.countView.text = ""

            // Reveal the action view.
            binding.actionView.visibility = View.VISIBLE
        }
    }
}
