/*
 * Gets the current process name: Application.getProcessName on Android P and up, else the running
 * process whose pid matches this one.
 */
package app.base.support.cache

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The name of the process that an application runs in. */
object AppInfoFormatter {
    fun format(application: Application): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName() ?: ""
        }
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Empty when the list is null or has no match.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: ""
    }
}
