/*
 * Animates one property of a view with an ObjectAnimator and republishes its lifecycle as
 * AnimationEvent values through getEvents(). Each start builds a fresh animator, attaches the
 * shared listener, and sets an accelerate-decelerate curve and the duration before starting it;
 * pause, resume and cancel act on whichever animator is current.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.lifecycle2.LifecycleOwner
import app.lifecycle2.LiveEvent
import app.text.codec.Strings

class AppInfo : Transition {
    @JvmField
    var animator: ObjectAnimator? = null

    @JvmField
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationStart(p0: Animator) {
            getEvents().setValue(
                if (animator == null) null else AnimationEvent.StartEvent(
                    p0
                )
            )
        }

        override fun onAnimationEnd(p0: Animator) {
            // Detaches this listener from the finished animator, because start attaches this same
            // object to every new animator.
            if (animator != null) {
                animator?.removeListener(this)
            }
            getEvents().setValue(if (animator == null) null else AnimationEvent.EndEvent(p0))
        }

        override fun onAnimationCancel(p0: Animator) {
            getEvents().setValue(
                if (animator == null) null else AnimationEvent.CancelEvent()
            )
        }

        override fun onAnimationRepeat(p0: Animator) {
            getEvents().setValue(
                if (animator == null) null else AnimationEvent.RepeatEvent()
            )
        }
    }

    constructor(owner: LifecycleOwner, lifecycleCallback: (LiveEvent<AnimationEvent>) -> Unit) : super(owner, lifecycleCallback)

    override fun start(view: View, duration: Long, vararg values: Float) {
        // With one value, the property animates from its current value to that value; with more
        // values, it passes through each in turn.
        animator = ObjectAnimator.ofFloat(view, Strings.de(byteArrayOf(), 165), *values)
        animator?.addListener(listener)
        animator?.setInterpolator(AccelerateDecelerateInterpolator())
        animator?.setDuration(duration)
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        // If the animator is running, cancelling it first fires the cancel and end callbacks while
        // animator is still set, so those callbacks post real events before the fields are
        // cleared.
        animator?.cancel()
        listener = null
        animator = null
    }
}
