package com.game.module.common.util.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns the view through the given angles at an even speed, frame by frame. */
class FrameAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Boolean>) -> Unit) :
    ViewAnimation(owner, onState) {

    override fun createAnimator(view: View, values: FloatArray): Animator =
        ValueAnimator.ofFloat(*values).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { view.rotation = it.animatedValue as Float }
        }
}
