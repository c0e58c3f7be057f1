/*
 * Moves an ImageView in a straight line between two bounds on each animator frame. It reads the
 * animated value as a Float fraction, reports it to the optional callback, then sets x and y.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Listener for animation position updates.
 */
internal class PositionUpdateListener(
    private val callback: TransitionHelper.AnimationCallback?,
    private val image: ImageView,
    private val startBounds: TransitionHelper.Bounds,
    private val endBounds: TransitionHelper.Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires a Float-valued animator; any other animated type throws
        // ClassCastException here.
        val fraction = animator.animatedValue as Float
        callback?.update(fraction)
        // Only position changes: left 100 to 300 at fraction 0.25 gives x = 100 + 200 × 0.25 =
        // 150, and size is untouched.
        image.x = startBounds.left + (endBounds.left - startBounds.left) * fraction
        image.y = startBounds.top + (endBounds.top - startBounds.top) * fraction
    }
}
