/*
 * Ties a ValueAnimator's lifecycle to a temporary ImageView. Start is forwarded to one callback,
 * and end removes the image and notifies another.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Listener for animation lifecycle events.
 */
internal class ViewAnimatorListener(
    private val parent: ViewGroup,
    private val image: ImageView,
    private val endCallback: TransitionHelper.AnimationCallback?,
    private val animator: ValueAnimator,
    private val startCallback: TransitionHelper.AnimationCallback?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(image)
        // Reports the animator given at construction, not the animation argument.
        endCallback?.onEnd(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onStart(animation)
    }

    /**
     * Android's cancel() also calls onAnimationEnd, so the image is still removed.
     */
    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
