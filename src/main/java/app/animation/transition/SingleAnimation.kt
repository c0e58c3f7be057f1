/*
 * Drives one object animator on a view with an accelerate-decelerate curve and forwards its start,
 * end, repeat and cancel callbacks to animationEvents as AnimationEvent values. The animator field
 * is shared by the lifecycle methods and the listener. Once cancel clears that field, pause and
 * resume do nothing.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.lifecycle2.LifecycleOwner
import app.lifecycle2.LiveEvent
import tools.text.codec.decoder.StringDecoder

class SingleAnimation(owner: LifecycleOwner, block: (LiveEvent<AnimationEvent>) -> Unit) : Transition(owner, block) {
    private var animator: ObjectAnimator? = null

    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun start(view: View, value: Long, vararg count: Float) {
        // Each start replaces the animator, with the keyframes from count spread into ofFloat.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 209), *count)
        animator?.addListener(listener)

        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = value
        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }


    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            // The listener removes itself on end, so that animator reports no further callbacks
            // through it.
            animator?.removeListener(this)
            // When animator is null, null is posted instead of an event.
            animationEvents.setValue(animator?.let { AnimationEvent.EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator?) {
            animationEvents.setValue(animator?.let { AnimationEvent.CancelEvent() })
        }

        override fun onAnimationRepeat(animation: Animator?) {
            animationEvents.setValue(animator?.let { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationStart(animation: Animator?) {
            animationEvents.setValue(animator?.let { AnimationEvent.StartEvent(animation) })
        }
    }
}
