/*
 * Base for the view animations in this package: a subclass builds the Animator, and start sets its
 * duration, keeps it as the current run and sets state to true when it finishes on its own. A new
 * start cancels the previous run, and the owner's ON_DESTROY cancels the current one and detaches
 * the observer. onState is called in the constructor, before any run, so the caller can attach
 * observers to state first.
 */
package com.game.module.common.util.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * An animation of a view through a list of values, tied to its owner's lifecycle: the state live
 * data, handed to [onState] to observe, turns true when a run ends.
 */
abstract class ViewAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Boolean>) -> Unit) {

    /**
     * Only ever set to true, never reset; LiveData notifies observers on each run's end even when
     * the value was already true.
     */
    val state = MutableLiveData<Boolean>()

    /**
     * Kept so that a later start or the owner's destruction can cancel the run.
     */
    private var running: Animator? = null

    init {
        onState(state)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    running?.cancel()
                    running = null
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun start(view: View, duration: Long, vararg values: Float) {
        running?.cancel()
        val animator = createAnimator(view, values)
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel, so this per-run flag keeps a
            // cancelled run, including one cancelled by the next start, from reporting completion.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) {
                    // LiveData.setValue must run on the main thread, and animator callbacks come
                    // on the thread that started the run, so start belongs on the main thread.
                    state.value = true
                }
            }
        })
        running = animator
        animator.start()
    }

    protected abstract fun createAnimator(view: View, values: FloatArray): Animator
}
