/*
 * Drives the marquee's item rotation from animation callbacks. Start marks the view busy, and end
 * advances to the next item, adds its view and clears the flag.
 */
package app.marquee.animation

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(@JvmField val marqueeView: MarqueeView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // An animation that starts while one is still running is cancelled rather than overlapping
        // it.
        if (marqueeView.animating) {
            animation.cancel()
        }
        marqueeView.animating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // Wraps to the first item after the last one, e.g. with 3 items index 2 becomes 3 and
        // resets to 0; a null item list throws here.
        if (++marqueeView.currentIndex >= marqueeView.items!!.size) {
            marqueeView.currentIndex = 0
        }
        val view: View = marqueeView.createView(marqueeView.items!![marqueeView.currentIndex])
        // Adds the created view only if it has no parent yet.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.animating = false
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
