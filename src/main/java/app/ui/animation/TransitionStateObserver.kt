/*
 * Applies AnimationEvent values to one flying icon described by a LottieAnimationAction. Repeating
 * events carry progress as a text label that moves and resizes the icon. Start events forward to
 * the callback, and end events remove the icon before notifying.
 */
package app.ui.animation

import androidx.lifecycle.Observer
import app.common.logging.Logger
import app.animation.transition.AnimationEvent
import support.text.StringCipher

/**
 * Observer for animation lifecycle events.
 */
class TransitionStateObserver<T>(
    private val action: LottieAnimationAction
) : Observer<T> {

    override fun onChanged(value: T) {
        // Any value that is not an AnimationEvent throws ClassCastException here.
        val event = value as AnimationEvent

        when {
            // The repeating check comes first, so an event that is also flagged start or end is
            // handled only as progress.
            event.isRepeating -> {
                val label = event.label ?: return
                try {
                    // A non-numeric label throws and is logged below; the icon then keeps its
                    // previous frame.
                    val progress = label.toFloat()
                    action.config?.update(progress)
                    TransitionHelper.interpolateView(
                        view = action.imageView,
                        startBounds = action.startRect,
                        endBounds = action.endRect,
                        progress = progress
                    )
                } catch (e: Exception) {
                    Logger.tag(StringCipher.decode(byteArrayOf(), 24))
                        .e(StringCipher.decode(byteArrayOf(), 190) + e.message)
                }
            }

            event.isStart -> {
                action.config?.onStart(event.animator!!)
            }

            event.isEnd -> {
                // The icon is detached before onEnd runs, so the callback never sees it in the
                // container.
                action.container.removeView(action.imageView)
                action.config?.onEnd(event.animator!!)
            }
        }
    }

}
