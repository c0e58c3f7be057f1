/*
 * Starts an animation on a View. The animation class is chosen by the ordinal of
 * ImageLayer.DEFAULT, and it receives the event owner and a callback that does nothing.
 */
package app.ui.animation2

import android.view.View
import app.animation.transition.BaseLayer
import app.animation.transition.ImageLayer
import app.animation.transition.ScaleLayer
import app.animation.transition.SetAnimation
import app.animation.transition.SingleAnimation
import app.lifecycle2.EventOwner
import app.lifecycle2.LiveEvent

fun View.animate(event: EventOwner, fromScale: Float = 1f, toScale: Float = 1.1f, duration: Long = 1000) {
    val type = ImageLayer.DEFAULT
    val callback: (LiveEvent<app.animation.transition.AnimationEvent>) -> Unit = {}
    // Ordinals 0 to 3 map to four classes, and any other ordinal throws
    // NoWhenBranchMatchedException.
    val animation = when (type.ordinal) {
        0 -> SetAnimation(event, callback)
        1 -> SingleAnimation(event, callback)
        2 -> BaseLayer(event, callback)
        3 -> ScaleLayer(event, callback)
        else -> throw NoWhenBranchMatchedException()
    }
    animation.start(this, duration, fromScale, toScale, fromScale)    // 调用start方法执行动画
}
