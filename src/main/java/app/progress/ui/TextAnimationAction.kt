package app.progress.ui

import android.view.View
import app.databinding.DustFragmentBinding
import app.feedback.AnimationHelper

/** When the vibration starts: fades the progress text in and plays the cleaning animation. */
class TextAnimationAction(
    private val binding: DustFragmentBinding
) : () -> Unit {

    override fun invoke() {
        binding.statusText.visibility = View.VISIBLE
        binding.contentLayout.alpha = 0f
        binding.contentLayout.animate().alpha(1f).start()
        AnimationHelper.playOrReverse(binding.cleaningStars)
    }
}
