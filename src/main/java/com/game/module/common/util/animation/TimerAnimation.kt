/*
 * Rotates the view through the given angles, but writes the rotation only in the first FRAME ms of
 * each STEP ms window, so the view moves in jumps rather than every frame. ViewAnimation handles
 * cancelling, the duration and the end signal.
 */
package com.game.module.common.util.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns the view through the given angles in steps, one every [STEP] milliseconds. */
class TimerAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Boolean>) -> Unit) :
    ViewAnimation(owner, onState) {

    override fun createAnimator(view: View, values: FloatArray): Animator {
        val animator = ValueAnimator.ofFloat(*values)
        animator.addUpdateListener {
            val steps = it.duration / STEP
            // At play time 104, 104 % 50 = 4 is under 17, so the angle is applied; at 120 the
            // remainder is 20 and the frame is skipped. A duration under 50 ms gives steps 0, so
            // every frame applies, and the final frame applies so the view ends on the last angle.
            if (steps <= 0 || it.currentPlayTime % STEP < FRAME || it.animatedFraction >= 1f) {
                view.rotation = it.animatedValue as Float
            }
        }
        return animator
    }

    companion object {
        private const val STEP = 50L
        private const val FRAME = 17L
    }
}
