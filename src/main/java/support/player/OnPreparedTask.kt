package support.player

import androidx.media2.player.MediaPlayer

/** Starts the ad's video once its player is prepared. */
class OnPreparedTask(private val player: MediaPlayer) : Runnable {
    override fun run() {
        player.play()
    }
}
