/*
 * Starts an endless pulse of the view's scale, 1 → 0.9 → 1 on both axes every 1000 ms, and cancels
 * it when the owner reaches ON_DESTROY.
 */
package common.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Pulses the view's scale while the owner lives. */
fun View.startScaleAnim(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f)
    )
    animator.duration = 1000L
    animator.repeatCount = ValueAnimator.INFINITE
    // Each call makes its own animator, and only this observer stops it; it removes itself after
    // cancelling.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.cancel()
                source.lifecycle.removeObserver(this)
            }
        }
    })
    animator.start()
}
