// Stand-in for androidx.media2's media player (media2 not served; a player device is not rebuilt):
// it keeps its item and its state (prepared, playing, paused, closed) and decodes nothing.
package androidx.media2.player

import android.content.Context
import androidx.media2.common.UriMediaItem
import java.util.concurrent.Executor

class MediaPlayer(val context: Context) {
    var mediaItem: UriMediaItem? = null
        private set
    var prepared = false
        private set
    var playing = false
        private set
    var closed = false
        private set

    fun setMediaItem(item: UriMediaItem): Result {
        mediaItem = item
        return Result()
    }

    /** Prepares the item; the result's listeners run once it is ready. */
    fun prepare(): Result {
        prepared = mediaItem != null && !closed
        return Result()
    }

    fun play(): Result {
        playing = prepared && !closed
        return Result()
    }

    fun pause(): Result {
        playing = false
        return Result()
    }

    fun close() {
        playing = false
        closed = true
    }

    /** A finished player call. */
    class Result {
        fun addListener(listener: Runnable, executor: Executor) {
            executor.execute(listener)
        }
    }
}
