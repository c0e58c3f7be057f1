/*
 * The constructor first registers a destroy observer on the owner's lifecycle and then passes the
 * shared events LiveData to block, where callers attach their observers. startNumberAnimation
 * replaces any running animator, and its listeners post start, per-frame label and end events to
 * that LiveData. Because posting uses the LiveData setter, the animation must run on the main
 * thread.
 */
package app.module.lib.common.animation.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.transition.AnimationEvent
import java.util.Locale

/**
 * Counts a number up on a text view; each step is also posted as a labeled event to the
 * observers the block binds. Cancelled when the owner is destroyed.
 */
class BaseLayer(owner: LifecycleOwner, block: (MutableLiveData<AnimationEvent>) -> Unit) {

    private val events = MutableLiveData<AnimationEvent>()
    private var animator: ValueAnimator? = null

    private val destroyObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator?.cancel()
                source.lifecycle.removeObserver(this)
            }
        }
    }

    init {
        owner.lifecycle.addObserver(destroyObserver)
        block(events)
    }

    fun startNumberAnimation(view: TextView, duration: Long, from: Float, to: Float) {
        // Cancelling a running animator fires its onAnimationEnd, so an EndEvent for the old run
        // is posted before the new StartEvent.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener {
                // Locale.US keeps a dot as the decimal mark; for example 2.5 becomes "2.50" and
                // 7.126 becomes "7.13".
                val label = String.format(Locale.US, "%.2f", it.animatedValue as Float)
                view.text = label
                events.value = AnimationEvent.LabeledEvent(label)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    events.value = AnimationEvent.StartEvent(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    events.value = AnimationEvent.EndEvent(animation)
                }
            })
            start()
        }
    }
}
