/*
 * Spawns coin ImageViews in the container at the from view's position and animates them together
 * to the centre of the to view while fading to 60% alpha. Starts are staggered by 80 ms per coin;
 * each coin is removed when its animation ends, and onEnd runs once after the last.
 */
package common.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Flies copies of a coin image from one view to another inside a container. */
object FlyCoinHelper {

    private const val FLY_DURATION = 600L
    private const val STAGGER = 80L

    @JvmStatic
    fun fly(container: ViewGroup, from: View, to: View, count: Int, onEnd: () -> Unit) {
        // All three positions are in window coordinates; subtracting the container's origin turns
        // them into positions inside the container, where coin.x and coin.y are measured.
        val origin = IntArray(2)
        container.getLocationInWindow(origin)
        val start = IntArray(2)
        from.getLocationInWindow(start)
        val end = IntArray(2)
        to.getLocationInWindow(end)
        val startX = (start[0] - origin[0]).toFloat()
        val startY = (start[1] - origin[1]).toFloat()
        // Centres the coin over to: with to 100 px wide and from 60 px wide, the end moves right
        // by 20 px.
        val endX = (end[0] - origin[0]).toFloat() + (to.width - from.width) / 2f
        val endY = (end[1] - origin[1]).toFloat() + (to.height - from.height) / 2f
        // Coins show from's drawable only when from is an ImageView; otherwise they are empty.
        val drawable = (from as? ImageView)?.drawable
        // A count of 0 or less still flies one coin, so onEnd gets its call.
        val total = count.coerceAtLeast(1)
        var finished = 0
        for (i in 0 until total) {
            val coin = ImageView(container.context)
            // newDrawable gives each coin its own instance where the drawable offers a constant
            // state, instead of one drawable shared by several views.
            coin.setImageDrawable(drawable?.constantState?.newDrawable() ?: drawable)
            // Sizes are at least 1 px, so a from view of zero size still gives each coin a size.
            container.addView(coin, ViewGroup.LayoutParams(from.width.coerceAtLeast(1), from.height.coerceAtLeast(1)))
            coin.x = startX
            coin.y = startY
            val set = AnimatorSet()
            set.playTogether(
                ObjectAnimator.ofFloat(coin, View.X, startX, endX),
                ObjectAnimator.ofFloat(coin, View.Y, startY, endY),
                ObjectAnimator.ofFloat(coin, View.ALPHA, 1f, 0.6f)
            )
            set.duration = FLY_DURATION
            // The i-th coin waits i × 80 ms; with 5 coins the last starts at 320 ms and ends at
            // 920 ms.
            set.startDelay = i * STAGGER
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(coin)
                    // All listeners share finished and run on the thread that started the sets; a
                    // cancelled set also reaches onAnimationEnd, so the count reaches total and
                    // onEnd fires once.
                    if (++finished == total) {
                        onEnd()
                    }
                }
            })
            set.start()
        }
    }
}
