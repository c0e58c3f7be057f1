/*
 * When playback finishes, suspends the owner's video view and then dismisses the dialog fragment.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(private val owner: VideoDialogFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        VideoDialogFragment.getBinding(owner).videoView.suspend()
        owner.dismiss()
    }
}
