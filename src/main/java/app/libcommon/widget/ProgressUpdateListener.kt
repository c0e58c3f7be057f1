package app.libcommon.widget

import android.animation.ValueAnimator
import app.cash.progress.CashProgressLayout

/** Hands each animated money value to the progress of the [layout]. */
class ProgressUpdateListener(private val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        layout.mProgress.set(animation.animatedValue as Int)
    }
}
