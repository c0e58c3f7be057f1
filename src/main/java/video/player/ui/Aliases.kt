package video.player.ui

/** One event of the player (the state it has entered), under the name the detail page's observer reads it. */
typealias PlayerState = AppInfo

/** The player's events as `playUrl` hands them to its callback. */
typealias PlayerEvents = androidx.lifecycle.LiveData<AppInfo>
