/*
 * Wraps a Lottie view: playAnimation makes it visible, loads the named animation, sets the repeat
 * count with restart mode, registers an end listener that calls onRepeat, and then starts
 * playback. pauseOrResume pauses only an animation that is running. playOrReverse resumes from the
 * current progress, or starts over when progress is zero.
 */
package app.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object AnimationHelper {
    fun playAnimation(
        animationView: LottieAnimationView,
        raw: String,
        repeat: Int,
        onRepeat: () -> Unit,
    ) {
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(raw)
        animationView.repeatCount = repeat
        animationView.repeatMode = LottieDrawable.RESTART
        val adp = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                onRepeat()
            }
        }
        animationView.addAnimatorListener(adp)
        animationView.playAnimation()
    }
    fun pauseOrResume(view: LottieAnimationView) {
        if (view.isAnimating) {
            view.pauseAnimation()
        }
    }
    fun playOrReverse(view: LottieAnimationView) {
        if (view.progress > 0f) view.resumeAnimation() else view.playAnimation()
    }
}
