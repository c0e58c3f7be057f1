/*
 * Supplies ViewAnimation with a rotation animator: View.ROTATION runs through the given angles in
 * degrees and eases out with a decelerate interpolator. Cancelling an earlier run, the duration
 * and the end signal in state all come from ViewAnimation.start.
 */
package com.game.module.common.util.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns the view through the given angles, slowing down at the end. */
class ObjectAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Boolean>) -> Unit) :
    ViewAnimation(owner, onState) {

    override fun createAnimator(view: View, values: FloatArray): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, *values).apply {
            interpolator = DecelerateInterpolator()
        }
}
