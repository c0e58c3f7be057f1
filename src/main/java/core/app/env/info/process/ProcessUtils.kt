/*
 * Names the running process from the platform call or the activity manager's process list.
 */
package core.app.env.info.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import base.framework.common.core.app.application.AppComponentHolder

object ProcessUtils {
    /** The name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String {
        // Application.getProcessName exists from API 28; a null result there falls through too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val context = AppComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Picks the entry whose pid is this process's; a null list or no match yields the package
        // name.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            ?: context.packageName
    }
}
