/*
 * Wraps an ExoPlayer instance and a controller-less PlayerView to play one URL at a time inside a
 * FrameLayout supplied by the caller. playUrl detaches the view from any previous parent, loads a
 * looping progressive source and hands the events LiveData to the caller. The view is added to the
 * container only once the player reports STATE_READY. The player listener turns playback states
 * into AppInfo values on that LiveData, while the video listener picks the resize mode from the
 * frame's orientation. The player is built and the lifecycle observer registered in init, and
 * release must be the last call because a released player cannot be used again.
 */
package video.player.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener

import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

import support.lifecycle.LifecycleHelper
import text.decode.StringDecoder
import text.format.StringHelper
import video.player.common.log.Logger

/**
 * description:视频播放器
 */
internal class VideoPlayer(private val context: Context, private var lifecycleOwner: LifecycleOwner) {
    /**
     * This is one stream shared by every playUrl call, and it is updated through setValue, which
     * LiveData only allows on the main thread.
     */
    private val events = MutableLiveData<AppInfo>()

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            videoWidth: Int,
            videoHeight: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            val fl = videoWidth / videoHeight
            val tag = ooOO0.oOooO0(byteArrayOf(), 59)
            val builder = StringBuilder()
            StringHelper.appendPrefixed(byteArrayOf(), 255, builder, videoWidth)
            StringHelper.appendJoined(byteArrayOf(), 45, builder, videoHeight)
            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 38)).append(fl).toString())
            val sizeTag = ooOO0.oOooO0(byteArrayOf(), 183)
            val sizeBuilder = StringBuilder()
                .append(ooOO0.oOooO0(byteArrayOf(), 201))
                .append(context.resources.displayMetrics.widthPixels)
                .append(ooOO0.oOooO0(byteArrayOf(), 216))
            StringHelper.appendAndLog(
                sizeBuilder,
                StringHelper.displayMetricsOf(byteArrayOf(), 165, context.resources).heightPixels,
                sizeTag
            )
            // Landscape frames pin the width and all others pin the height: 1920x1080 gives
            // FIXED_WIDTH, while 1080x1920 or a square 720x720 gives FIXED_HEIGHT.
            if (videoWidth > videoHeight) {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.i(
                StringDecoder.decode(byteArrayOf(), 102),
                StringDecoder.decode(byteArrayOf(), 205) + playWhenReady
            )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i(
                StringDecoder.decode(byteArrayOf(), 88),
                StringDecoder.decode(byteArrayOf(), 192) + playbackState
            )
            // Each ExoPlayer state maps to one PageFragment constant. READY attaches the view
            // before posting, so observers see READY only after the view is in the container.
            when (playbackState) {
                Player.STATE_IDLE -> events.setValue(AppInfo(PageFragment.IDLE))
                Player.STATE_BUFFERING -> events.setValue(AppInfo(PageFragment.BUFFERING))
                Player.STATE_READY -> {
                    attachFlSplash()
                    events.setValue(AppInfo(PageFragment.READY))
                }
                Player.STATE_ENDED -> events.setValue(AppInfo(PageFragment.ENDED))
            }
        }
    }

    /**
     * The attached flag stops later READY transitions, such as after rebuffering, from adding the
     * view again. Adding a view that already has a parent throws.
     */
    private fun attachFlSplash() {
        if (!attached) {
            Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 202))
            container.addView(playerView)
            attached = true
        }
    }

    /**
     * This is true while playerView sits in the current container, and playUrl resets it when it
     * removes the view from its old parent.
     */
    private var attached = false
    /**
     * playUrl sets this and attachFlSplash reads it. That ordering holds because only playUrl
     * prepares the player, so READY cannot arrive first.
     */
    private lateinit var container: FrameLayout
    private lateinit var playerView: PlayerView
    private lateinit var player: SimpleExoPlayer

    init {
        playerView = PlayerView(context)
        player = SimpleExoPlayer.Builder(context).build()
        playerView.useController = false
        playerView.player = player
        player.addVideoListener(videoListener)
        player.addListener(playerListener)

        /*绑定生命周期*/
        LifecycleHelper.observe(lifecycleOwner.lifecycle, PlayerLifecycleObserver(this))
    }

    /**
     * Once this runs, the player must not be used, so playUrl and pause are no longer valid.
     */
    fun release() {
        player.removeVideoListener(videoListener)
        player.removeListener(playerListener)
        player.release()
    }

    /**
     * ExoPlayer keeps the state at READY when playWhenReady turns false, so the player listener
     * posts nothing here. PAUSED therefore has to be posted directly.
     */
    fun pause() {
        player.setPlayWhenReady(false)
        events.setValue(AppInfo(PageFragment.PAUSED))
    }

    fun playUrl(
        container: FrameLayout,
        url: String,
        callback: (MutableLiveData<AppInfo>) -> Unit
    ) {
        this.container = container
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 118))
        // The view may still belong to an earlier container. Removing it and clearing attached
        // lets the next READY add it to the new container.
        if (playerView.parent != null) {
            val ownerViewGroup = playerView.parent as ViewGroup
            val index = ownerViewGroup.indexOfChild(playerView)
            if (index >= 0) {
                ownerViewGroup.removeViewAt(index)//移除PlayerView
                attached = false
            }
        }
        playerView.player = player
        // setMediaSource replaces any earlier item. REPEAT_MODE_ONE below makes the clip loop, so
        // ENDED is not expected while that mode is set.
        player.setMediaSource(ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context)).createMediaSource(Uri.parse(url)))
        // Passing true lets ExoPlayer request and handle audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.setPlayWhenReady(true)
        player.repeatMode = Player.REPEAT_MODE_ONE
        // prepare comes last so the source, audio attributes and repeat mode are all set before
        // loading starts.
        player.prepare()
        // The callback receives the same shared events object on every call.
        callback(events)
    }
}
