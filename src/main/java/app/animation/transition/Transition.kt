/*
 * Base for the animations: on construction it registers an observer on the owner's lifecycle, so
 * the owner's pause, resume and destroy map onto pause, resume and cancel. It then hands the event
 * stream to block. Subclasses publish into animationEvents, which the lazy delegate creates on
 * first read.
 */
package app.animation.transition

import android.view.View
import app.lifecycle.extensions.addObscureObserver
import app.lifecycle.obscure.ObscureObserver
import app.lifecycle.obscure.ObscureObserverAdapter
import app.lifecycle2.LifecycleOwner
import app.lifecycle2.LiveEvent

sealed class Transition(private var owner: LifecycleOwner, block: (LiveEvent<AnimationEvent>) -> Unit) {

    abstract fun cancel()

    abstract fun pause()

    abstract fun start(view: View, value: Long, vararg count: Float)

    abstract fun resume()

    /**
     * The first read happens during init, through block.
     */
    val animationEvents: LiveEvent<AnimationEvent> by lazy { LiveEvent<AnimationEvent>() }

    init {
        // The lifecycle may be null; in that case no observer is added and only block runs.
        val lifecycle = owner.lifecycle
        val lifecycleObserver = object : ObscureObserver {
            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Cancel runs before the observer detaches, so subclasses post their CancelEvent
                // first.
                cancel()
                lifecycle?.removeObserver(ObscureObserverAdapter(this))
            }
        }
        lifecycle?.addObscureObserver(lifecycleObserver)
        // block runs after the observer is attached and receives the same LiveEvent instance that
        // subclasses later write to.
        block(animationEvents)
    }

}
