/*
 * Action that puts the fragment's screen into its running state. It marks initialIndex, sets the
 * percent text, hides the status text and cover view, passes contentLayout to oO0oo0o and toggles
 * the two animation views.
 */
package app.progress.ui

import android.view.View
import app.feedback.AnimationHelper
import app.databinding.layout.AppContextHolder
import app.progress.ui.DustFragment as CleanupItemDelegate

class SetupViewsAction(
    private val binding: AppContextHolder,
    private val fragment: CleanupItemDelegate
) : () -> Unit {

    override fun invoke() {

        // Set first, so DelayedStartAction skips its clean button update from now on.
        fragment.initialIndex = true

        binding.apply {

            percentText.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 55)

            // INVISIBLE keeps the status text's space in the layout, while GONE on the cover view
            // removes its space.
            statusText.visibility = View.INVISIBLE

            coverView.visibility = View.GONE

            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0oo0o(byteArrayOf(), 53, contentLayout, 0)

            AnimationHelper.pauseOrResume(animationView)

            AnimationHelper.playOrReverse(cardAnimationView)
        }
    }
}
