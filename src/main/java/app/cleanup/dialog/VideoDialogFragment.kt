/*
 * Dialog that plays one video file. createBinding loads the path into the VideoView and attaches
 * listeners for prepare, error, tap and completion. The prepare listener starts playback, and the
 * error listener closes the dialog. onPause pauses a running video, and onDestroyView stops and
 * suspends the player.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cleanup.R
import app.cleanup.databinding.VideoDialogBinding
import core.base.ui.dialog.BaseDialogFragment
import core.base.ui.util.screen.ScreenMetrics

class VideoDialogFragment(val videoPath: String) : BaseDialogFragment() {
    /**
     * Width and height are read from the current screen size each time they are accessed.
     */
    override val videoWidth: Int
        get() = ScreenMetrics.getScreenWidth()
    override val videoHeight: Int
        get() = ScreenMetrics.getScreenHeight()

    /**
     * Assigned only in createBinding. Reading it earlier, through onPause, onDestroyView or
     * getBinding, throws.
     */
    private lateinit var binding: VideoDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.drarerio_dialog_video, container, false, null)
        binding.videoView.apply {
            setVideoPath(videoPath)
            // Playback begins only once the media is prepared.
            setOnPreparedListener(VideoPreparedListener(this))
            setOnErrorListener(VideoErrorListener(this@VideoDialogFragment))
            setOnClickListener(VideoDismissListener(this@VideoDialogFragment))
            setOnCompletionListener(PlaybackCompletionListener(this@VideoDialogFragment))
        }

        return binding
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.apply {
            stopPlayback()
            suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only if the video is playing. A stopped or finished video is left as it is.
        binding.videoView.let { if (it.isPlaying) it.pause() }
    }

    companion object {
        /**
         * Gives code outside the class access to the private binding.
         */
        fun getBinding(owner: VideoDialogFragment): VideoDialogBinding = owner.binding
    }
}
