/*
 * Animates a float through the given values. On a TextView each frame shows the value cut to an
 * integer, and on any other view the values are ignored and the scale swells and settles once per
 * run. ViewAnimation supplies start, cancelling and the end signal.
 */
package com.game.module.common.util.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Counts through the given values: a text view shows the running value, other views pulse with it. */
class ValueAnimation(owner: LifecycleOwner, onState: (MutableLiveData<Boolean>) -> Unit) :
    ViewAnimation(owner, onState) {

    override fun createAnimator(view: View, values: FloatArray): Animator =
        ValueAnimator.ofFloat(*values).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                if (view is TextView) {
                    view.text = value.toInt().toString()
                } else {
                    // 4f(1 − f) is 0 at both ends and 1 at f = 0.5, so the scale goes 1 → 1.2 → 1;
                    // at f = 0.25 it is 1 + 0.2 × 0.75 = 1.15.
                    val scale = 1f + 0.2f * it.animatedFraction * (1f - it.animatedFraction) * 4f
                    view.scaleX = scale
                    view.scaleY = scale
                }
            }
        }
}
