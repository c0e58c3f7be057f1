/*
 * Runnable that resets a MarqueeView and shows its first item. With more than one item it loads
 * the in and out animations, applies the custom duration if one is set, and starts flipping. It
 * then hooks MarqueeAnimationListener onto the in-animation so that each transition advances to
 * the next item.
 */
package app.marquee.animation

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import textcodec.core.runtime.decoding.ByteStringDecoder

class MarqueeStarter(
    @JvmField val marqueeView: MarqueeView,
    @JvmField val inAnimationId: Int,
    @JvmField val outAnimationId: Int
) : Runnable {

    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val items = marqueeView.items
        // A null or empty item list is rejected with a RuntimeException before any view is added.
        if (items == null || items.isEmpty()) {
            throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 0))
        }
        marqueeView.currentIndex = 0
        marqueeView.addView(marqueeView.createView(marqueeView.items!![0]))
        // With exactly one item, that item is shown statically: no animations are loaded and
        // flipping never starts.
        if (marqueeView.items!!.size > 1) {
            val inAnimation = AnimationUtils.loadAnimation(marqueeView.context, inAnimationId)
            if (marqueeView.hasCustomDuration) {
                inAnimation.duration = marqueeView.animationDuration.toLong()
            }
            marqueeView.inAnimation = inAnimation
            val outAnimation = AnimationUtils.loadAnimation(marqueeView.context, outAnimationId)
            if (marqueeView.hasCustomDuration) {
                outAnimation.duration = marqueeView.animationDuration.toLong()
            }
            marqueeView.outAnimation = outAnimation
            marqueeView.startFlipping()
        }
        // The null check covers the one-item path, where no in-animation is assigned above.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
