/*
 * Runs two object animators on the same view in parallel inside one animator set, and republishes
 * the set's listener callbacks as AnimationEvent values on animationEvents. Both animators share
 * the keyframes, duration and decelerating curve passed to start. The lifecycle observer in
 * Transition calls pause, resume and cancel, which act on whatever set the latest start created.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.lifecycle2.LifecycleOwner
import app.lifecycle2.LiveEvent
import tools.text.codec.decoder.StringDecoder
import app.text.TextDecoder

class SetAnimation(owner: LifecycleOwner, block: (LiveEvent<AnimationEvent>) -> Unit) : Transition(owner, block) {
    /**
     * Cancelling before clearing the fields lets the listener post its CancelEvent while
     * animatorSet is still set; afterwards pause and resume do nothing and later callbacks post
     * null.
     */
    override fun cancel() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun pause() {

        animatorSet?.pause()
    }

    override fun start(view: View, value: Long, vararg count: Float) {

        // A fresh set is built on every start, so the listener and the lifecycle methods target
        // the latest run.
        animatorSet = AnimatorSet()
        // Both animators receive the same keyframes, spread from count into the float varargs that
        // ofFloat takes.
        val firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 112), *count)
        val secondAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(byteArrayOf(), 170), *count)
        animatorSet?.addListener(listener)
        // Duration and interpolator are set on the set, which applies them to both children.
        animatorSet?.duration = value
        // Both children repeat without limit in RESTART mode, jumping back to their first keyframe
        // on each cycle.
        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART
        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        // play(...).with(...) starts the two animators together.
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun resume() {

        animatorSet?.resume()
    }


    private var animatorSet: AnimatorSet? = null

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {

            // Each callback builds an event only while animatorSet is non-null; once cancel has
            // cleared the field, the callback posts null.
            animationEvents.setValue(animatorSet?.let { AnimationEvent.EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator?) {

            animationEvents.setValue(animatorSet?.let { AnimationEvent.CancelEvent() })
        }

        override fun onAnimationRepeat(animation: Animator?) {

            animationEvents.setValue(animatorSet?.let { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationStart(animation: Animator?) {

            animationEvents.setValue(animatorSet?.let { AnimationEvent.StartEvent(animation) })
        }
    }

}
