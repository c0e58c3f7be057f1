/*
 * Stops playback and releases the owning dialog's video view before dismissing the dialog on
 * click.
 */
package app.cleanup.dialog

import android.view.View

class VideoDismissListener(private val owner: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        VideoDialogFragment.getBinding(owner).videoView.stopPlayback()
        VideoDialogFragment.getBinding(owner).videoView.suspend()
        owner.dismiss()
    }

}
