package common.helper.coin

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Animates a coin balance from an old to a new value: the running value is posted to a live data
 * that the owner hands to [onValue] to observe. Animations stop when the owner is destroyed.
 */
abstract class CoinAnimator(owner: LifecycleOwner, onValue: (MutableLiveData<Float>) -> Unit) {

    val value = MutableLiveData<Float>()

    private var running: ValueAnimator? = null

    init {
        onValue(value)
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

    fun animate(view: View, duration: Long, from: Float, to: Float) {
        running?.cancel()
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            val fraction = it.animatedFraction
            value.value = it.animatedValue as Float
            onFrame(view, fraction)
        }
        running = animator
        animator.start()
    }

    /** Moves the coin view for the animation's progress, 0 to 1. */
    protected abstract fun onFrame(view: View, fraction: Float)
}
