package base.sdk.platform.startup.lifecycle

/** Times of the launch stages, in ms since the epoch. */
class LaunchTimes private constructor() {
    var appCreateAt: Long = 0L

    companion object {
        @JvmStatic
        val instance: LaunchTimes = LaunchTimes()
    }
}
