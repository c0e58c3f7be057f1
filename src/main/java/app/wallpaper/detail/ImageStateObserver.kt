/*
 * Maps each player state ordinal to a log entry and, for ordinals 0 and 1, sets the visibility of
 * the action's image view.
 */
package app.wallpaper.detail

import android.view.View
import app.cache.kv.TagLogger
import app.lifecycle2.Observer2
import app.util.strings.StringDecoder
import video.player.ui.PlayerState

internal class ImageStateObserver<T>(
    val state: ImageVisibilityAction
) : Observer2<T> {
    override fun onChanged(value: T) {
        val mvState = value as PlayerState
        val playerState = mvState.state
        // Branches follow the declaration order of the state enum
        when (playerState.ordinal) {
            0 -> {
                TagLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 176))
                state.imageView.visibility = View.VISIBLE
            }
            // For ordinal 1, video items hide the image and image items show it; an item that is
            // neither keeps its current visibility.
            1 -> {
                TagLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 127))
                val owner = state.owner
                if (owner.isVideoItem()) {
                    state.imageView.visibility = View.GONE
                } else {
                    if (owner.isImageItem()) {
                        state.imageView.visibility = View.VISIBLE
                    }
                }
            }
            // Ordinals 3 and 4 only log, while ordinal 2 and any other ordinal do nothing.
            3 -> {
                TagLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 105))
            }
            4 -> {
                TagLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 111))
            }
        }
    }
}
