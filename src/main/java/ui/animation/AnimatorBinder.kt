package ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureObserverWrapper
import app.lifecycle.observer.addObscureObserver

object AnimatorBinder {

    /**
    Binds a shake animation to the view; it runs while the lifecycle is resumed.
    @param target The view to animate.
    @param lifecycle The lifecycle that the animator follows.
    @see LifecycleAnimator
     */
    fun attach(
        target: View,
        lifecycle: Lifecycle
    ): LifecycleAnimator {
        return ShakeAnimator(lifecycle, target).also { animator ->
            animator.resumeOnStart.set(true)
            animator.animator.startDelay = 0L
            lifecycle.removeObserver(ObscureObserverWrapper(animator))
            lifecycle.addObscureObserver(animator)
        }
    }

}
