/*
 * Each tick shows endTick - param - 1; the last tick clears the text and reveals finishView.
 */
package app.dialog.award

import android.view.View
import app.databinding.libcommon.binding.CountdownBinding2

class CountdownTickFunction(val panel: PhraseWrongTipsDialog, val endTick : Long) : Function1<Long, Unit> {
    override fun invoke(param : Long) {
        val binding = panel.binding as CountdownBinding2
        // With endTick 5, param 0 shows 4 and param 4 shows 0.
        val left = endTick - param - 1
        binding.tickText.text = left.toString()

        if (param == endTick - 1) {
            binding.tickText.text = ""
            binding.finishView.visibility = View.VISIBLE
        }
    }
}
