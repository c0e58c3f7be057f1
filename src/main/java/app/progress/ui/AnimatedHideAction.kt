package app.progress.ui

import android.view.View
import app.databinding.DustFragmentBinding
import app.feedback.AnimationHelper

/** When the cleaning has run its course: fades the cleaning animation out and resets the page. */
class AnimatedHideAction(
    private val binding: DustFragmentBinding,
    private val fragment: DustFragment
) : () -> Unit {

    override fun invoke() {
        AnimationHelper.pauseOrResume(binding.cardAnimationView)
        binding.cardAnimationView.animate().alpha(0f).withEndAction {
            binding.cardAnimationView.visibility = View.GONE
            binding.cardAnimationView.alpha = 1f
        }.start()
        fragment.initialIndex = false
        DustFragment.updateCleanButton(fragment, binding, false)
    }
}
