/*
 * Starts the VideoView as soon as its media is prepared, so playback begins automatically.
 */
package app.cleanup.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        videoView.start()
    }
}
