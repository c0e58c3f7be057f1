package app.base.net.request.data.level.state

/** Events of the phrase game's level and award requests. */
enum class AppInfo {
    AWARD_ERROR,
    LEVEL_INFO_ALL_COMPLETE,
}
