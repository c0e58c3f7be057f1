/*
 * Builds an endless shake for one view: one ObjectAnimator drives scale X, scale Y and rotation
 * together from keyframes, so all three share its one-second duration, infinite restart and
 * ease-in-out interpolator. Starting and stopping are left to the lifecycle handling in
 * LifecycleAnimator.
 */
package ui.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class ShakeAnimator(
    private val lifecycle: Lifecycle,
    private val target: View
) : LifecycleAnimator(lifecycle) {

    override fun createAnimator(): Animator {
        // Scale animation.
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0F, 1F),
            Keyframe.ofFloat(0.25F, 0.9F),
            Keyframe.ofFloat(0.5F, 1.1F),
            Keyframe.ofFloat(0.75F, 1.1F),
            Keyframe.ofFloat(1F, 1F)
        )
        // Both axes use the same keyframes, so the view keeps its proportions: 90% at a quarter of
        // the cycle, 110% from half to three quarters, then back to 100%.
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0F, 1F),
            Keyframe.ofFloat(0.25F, 0.9F),
            Keyframe.ofFloat(0.5F, 1.1F),
            Keyframe.ofFloat(0.75F, 1.1F),
            Keyframe.ofFloat(1F, 1F)
        )

        // Rotation
        val rotateHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0F, 0F),
            Keyframe.ofFloat(0.1F, -3F),
            Keyframe.ofFloat(0.2F, 3F),
            Keyframe.ofFloat(0.3F, -3F),
            Keyframe.ofFloat(0.4F, 3F),
            Keyframe.ofFloat(0.5F, -3F),
            Keyframe.ofFloat(0.6F, 3F),
            Keyframe.ofFloat(0.7F, -3F),
            Keyframe.ofFloat(0.8F, 3F),
            Keyframe.ofFloat(0.9F, -3F),
            Keyframe.ofFloat(1F, 0F)
        )
        // Rotation flips between -3 and 3 degrees every 0.1 of the fraction, which is every 100 ms
        // of the 1000 ms cycle before easing.
        val propertyHolder = ObjectAnimator.ofPropertyValuesHolder(
            target,
            scaleYHolder, scaleXHolder,
            rotateHolder
        )
        return propertyHolder.apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            // Every property ends on its starting value (scale 1, rotation 0), so jumping back to
            // the start on each repeat shows no visible snap.
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

}
