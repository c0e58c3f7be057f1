/*
 * Runs a plain ValueAnimator over float values, not bound to any view, and turns its progress into
 * AnimationEvent values on getEvents(). Both start methods replace the animator and configure it.
 * They must then call addListeners after that assignment and before start, because addListeners
 * attaches only to the animator held at that moment. Every frame posts a LabeledEvent with
 * ProgressTracker's formatting of the current value. Start and end post events; cancel and repeat
 * post nothing.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.dial.model.ProgressTracker
import app.lifecycle2.LifecycleOwner
import app.lifecycle2.LiveEvent

class BaseLayer : Transition {
    @JvmField
    var animator: ValueAnimator? = null
    
    constructor(owner: LifecycleOwner, lifecycleCallback: (LiveEvent<AnimationEvent>) -> Unit) : super(owner, lifecycleCallback)

    /**
     * The view argument is ignored; only values and duration shape this animation.
     */
    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)

        animator?.setDuration(duration)
        addListeners()
        animator?.start()
    }

    fun startWithInterpolator(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)

        animator?.setDuration(duration)
        animator?.setInterpolator(interpolator)
        animator?.setStartDelay(startDelay)
        addListeners()
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    @Suppress("KotlinConstantConditions")
    fun addListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The cast holds because ofFloat yields Float values; for example, values 0f and
                // 1f give frames rising from 0 to 1.
                val f: Float = animation.getAnimatedValue() as Float
                getEvents().setValue(
                    if (animator == null) null else AnimationEvent.LabeledEvent(ProgressTracker.getInstance().formatProgress(f))
                )
            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                getEvents().setValue(AnimationEvent.StartEvent(p0))
            }

            override fun onAnimationEnd(p0: Animator) {
                getEvents().setValue(AnimationEvent.EndEvent(p0))
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }
}
