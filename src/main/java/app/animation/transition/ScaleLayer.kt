/*
 * Runs a scale animation on a view and reports its start and end through the transition's
 * animationEvents. The AnimatorSet it keeps is what cancel, pause and resume act on.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.lifecycle2.LifecycleOwner
import app.lifecycle2.LiveEvent

/** Scales a view through the given values on both axes, once. */
class ScaleLayer(owner: LifecycleOwner, block: (LiveEvent<AnimationEvent>) -> Unit) : Transition(owner, block) {

    /**
     * Null before start and after cancel, so pause and resume do nothing at those times.
     */
    private var animatorSet: AnimatorSet? = null

    override fun cancel() {
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun start(view: View, value: Long, vararg count: Float) {
        animatorSet = AnimatorSet().apply {
            duration = value
            // Both axes get the same values, so start(view, 300, 0.8f, 1f) grows the view from 80%
            // to full size over 300 ms.
            playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, *count), ObjectAnimator.ofFloat(view, View.SCALE_Y, *count))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animationEvents.value = AnimationEvent.StartEvent(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    animationEvents.value = AnimationEvent.EndEvent(animation)
                }
            })
            start()
        }
    }

    override fun resume() {
        animatorSet?.resume()
    }
}
