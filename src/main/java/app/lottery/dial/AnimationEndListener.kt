/*
 * Reacts only when an animation finishes: the start and per-frame alpha callbacks do nothing, and
 * the end callback hides the content image.
 */
package app.lottery.dial

import android.animation.Animator
import android.view.View
import app.lottery.ui.databinding.ContentBinding
import app.ui.animation.TransitionHelper

internal class AnimationEndListener(private val owner: LotteryDialFragment) :
    TransitionHelper.AnimationCallback {
    override fun onStart(animator: Animator) {
    }

    override fun update(alpha: Float) {
    }

    override fun onEnd(animator: Animator) {
        (owner.binding as ContentBinding).imageView.visibility = View.INVISIBLE
        // In auto-lottery mode the next step starts by clicking the detail panel programmatically,
        // with no user tap.
        if (LotteryDialFragment.isAutoLottery(owner)) {
            (owner.binding as ContentBinding)
                .itemBinding.detailPanel.performClick()
        }
    }
}
