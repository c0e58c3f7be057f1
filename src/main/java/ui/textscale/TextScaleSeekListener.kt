/*
 * Keeps the small, medium and large option views in step with the dialog's seek bar, and applies
 * the matching text scale on every progress change.
 */
package ui.textscale

import android.widget.SeekBar
import app.cache3.AnalyticsHub
import lib.text.crypto.internal.Strings

internal class TextScaleSeekListener(
    private val dialog: TextScaleDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val smallOption = dialog.binding.smallOption
        val mediumOption = dialog.binding.mediumOption
        val largeOption = dialog.binding.largeOption

        // All three options are cleared first, so exactly one stays selected for progress 0 to 2.
        // Any other value leaves none selected but is still applied.
        smallOption.isSelected = false
        mediumOption.isSelected = false
        largeOption.isSelected = false

        when (progress) {
            0 -> {
                smallOption.isSelected = true
                // Reported only when the user drags the bar, not when onViewCreated restores the
                // saved step.
                if (fromUser) AnalyticsHub.trackPage(Strings.decode(byteArrayOf(), 138))
            }
            1 -> {
                mediumOption.isSelected = true
                if (fromUser) AnalyticsHub.trackPage(Strings.decode(byteArrayOf(), 117))
            }
            2 -> {
                largeOption.isSelected = true
                if (fromUser) AnalyticsHub.trackPage(Strings.decode(byteArrayOf(), 182))
            }
        }

        // apply font scaling immediately
        dialog.applyProgress(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
