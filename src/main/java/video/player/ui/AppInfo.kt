package video.player.ui

/** One event of the video player: the state it has just entered. */
data class AppInfo(val state: PageFragment)
