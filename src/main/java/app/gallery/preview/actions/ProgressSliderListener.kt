/*
 * Turns a slider fraction into a playback position for the item the flow currently holds. It
 * passes that position to the fragment's callback, shows it on the seek bar and logs it.
 */
package app.gallery.preview.actions

import app.lifecycle2.Flow
import app.media.core.ProgressItem
import app.security.StringCodec
import app.text.TextDecoder
import app.util.log.Logger

class ProgressSliderListener(private val fragment: CleanupItemDelegate, private val flow: Flow?) :
    app.gallery.preview.actions.ProgressSliderListener {
    override fun onSlide(value: Float) {
        //set progress on seek bar
        val progressItem = flow?.currentValue() as ProgressItem? ?: return
        val duration: Float = progressItem.duration()
        fragment.cleanupCallback?.updateValue(duration * value)
        // With duration 200 and value 0.25 the position is 50. The callback receives it as a
        // Float, and the seek bar gets it truncated to an Int.
        CleanupItemDelegate.bindingOf(fragment).seekBar.progress = (duration * value).toInt()
        Logger.log(
            StringCodec.decode(byteArrayOf(), 127) + (duration * value) +
                    TextDecoder.decode(byteArrayOf(), 219) + value +
                    TextDecoder.decode(byteArrayOf(), 115) + duration
        )

    }

    /**
     * Start, move and stop events are left empty; only onSlide reacts.
     */
    override fun onSlideStart(value: Float, duration: Float) {
    }

    override fun onSlideMove(value: Float, position: Float) {
    }

    override fun onSlideStop(value: Float, duration: Float) {
    }
}
