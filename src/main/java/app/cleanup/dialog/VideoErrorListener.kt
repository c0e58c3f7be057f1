/*
 * Closes the video dialog when playback fails. Returning false lets MediaPlayer also call its
 * completion listener.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class VideoErrorListener(val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
