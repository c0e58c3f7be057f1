package common.helper

import android.media.MediaPlayer

/** Holds the coin sound's player, created on first use and shared by the game screens. */
object SoundHelper {
    @JvmStatic
    var mediaPlayer: MediaPlayer? = null
}
