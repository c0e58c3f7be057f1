/*
 * Runs when a transition animation ends: it hides the coin view and, if the fragment's
 * soundEnabled flag is set, taps the scratch button in code. The start and progress callbacks do
 * nothing.
 */
package app.award.action

import android.animation.Animator
import android.view.View
import app.scratch.binding.impl.ScratchLayoutBindingBase
import app.ui.animation.TransitionHelper

class AnimationEndListener(private val fragment: ScratchersHomeFragment) :
    TransitionHelper.AnimationCallback {

    override fun onStart(animation: Animator) {
    }

    override fun update(progress: Float) {
    }

    override fun onEnd(animation: Animator) {
        (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.coinView.visibility =
            View.INVISIBLE

        if (fragment.soundEnabled) {
            (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.scratchButton.performClick()
        }
    }
}
