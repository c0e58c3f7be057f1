package app.crash.report

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.lib.common.core.di.AppComponentHolder

object ProcessUtils {
    val isAppInForeground: Boolean
        get() {
            val application = AppComponentHolder.baseAppComponent.application
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses != null) {
                for (runningAppProcessInfo in runningAppProcesses) {
                    if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcessInfo.processName == application.applicationInfo.processName) {
                        return true
                    }
                }
                return false
            }
            return false
        }
    
    // Returns the number of packages handled, or 3 when the list is unavailable or an error occurs
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = activityManager
            val list = installedThirdPartyPackages
            list?.let {
                for (packageInfo in it) {
                    activityManager.killBackgroundProcesses(packageInfo.packageName)
                }
                list.size
            } ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }
    
    // Installed packages that are neither system apps, updated system apps nor stopped, excluding this app
    val installedThirdPartyPackages: List<PackageInfo>?
        get() {
            val packageManager = AppComponentHolder.baseAppComponent.application.packageManager
            return if (packageManager != null) {
                val packages = packageManager.getInstalledPackages(0)

                val arrayList = ArrayList<PackageInfo>()
                for (packageInfo in packages) {
                    val applicationInfo = packageInfo.applicationInfo
                    if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 && applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0 && applicationInfo.flags and ApplicationInfo.FLAG_STOPPED == 0 && packageInfo.packageName != AppComponentHolder.baseAppComponent.application.packageName) {
                        arrayList.add(packageInfo)
                    }
                }
                arrayList
            } else null
        }
    
    val activityManager: ActivityManager
        get() = AppComponentHolder.baseAppComponent.application
            .getSystemService(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 59)) as ActivityManager

    init {
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 16)
    }

    /** The background-process clean of the scenes' first steps under its other name. */
    fun clean(): Int = killBackgroundApps()

    fun refresh(): Int = killBackgroundApps()

    /** The same clean as the battery scene's first step calls it. */
    fun flush(): Int = killBackgroundApps()

    /** The id of this app's process. */
    fun getPid(): Int = android.os.Process.myPid()
}
