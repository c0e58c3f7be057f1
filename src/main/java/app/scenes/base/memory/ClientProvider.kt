package app.scenes.base.memory

import android.app.ActivityManager
import app.crash.report.ProcessUtils

/** The phone-speed scene's memory helper: the process helper `ProcessUtils` under the names the scene calls. */
object ClientProvider {
    fun getActivityManager(): ActivityManager = ProcessUtils.activityManager

    /** Stops the background apps; gives how many were stopped. */
    fun execute(): Int = ProcessUtils.killBackgroundApps()
}
