/*
 * Keeps one shared, mutable MediaPlayer slot, null until something assigns it.
 */
package app.ui.animation

import android.media.MediaPlayer

object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}
