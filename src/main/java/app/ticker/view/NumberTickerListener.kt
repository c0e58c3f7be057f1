package app.ticker.view

import android.animation.ValueAnimator
import app.format.formatFloat
import ui.ticker.TickerBinding

/**
 * On each animator frame, shows the animated value in the ticker's value text with two decimals; a
 * value that is not a Float fails the cast.
 */
class NumberTickerListener(@JvmField val ticker: TickerBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        ticker.binding.value.text = formatFloat(value, 2)
    }
}
