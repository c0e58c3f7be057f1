/*
 * Wraps a lazily built Animator in a lifecycle observer: ON_RESUME starts it only when
 * resumeOnStart is set and it is not already running, and ON_PAUSE cancels it. cancelAnimation
 * clears the flag before ending, so a later resume does not restart it.
 */
package ui.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.ObscureObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleAnimator(private val owner: Lifecycle) : ObscureObserver {

    /**
     * Built on first read of animator, not in the constructor, so createAnimator may use subclass
     * properties that are not yet set while this constructor runs.
     */
    private val animatorLazy = lazy {
        createAnimator()
    }

    val animator: Animator
        get() = animatorLazy.value

    // Whether the animation is started again when the lifecycle resumes.
    var resumeOnStart: AtomicBoolean = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (resumeOnStart.get() && !animator.isRunning) {
                animator.start()
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (animator.isRunning) {
                animator.cancel()
            }
        }
    }

    abstract fun createAnimator(): Animator

    /** The guide's name for [cancelAnimation]. */
    fun cancel() = cancelAnimation()

    open fun cancelAnimation() {
        resumeOnStart.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }

}
