package video.player.ui

/** The states the video player publishes: ExoPlayer's four playback states, then its own pause. */
enum class PageFragment {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
    PAUSED
}
