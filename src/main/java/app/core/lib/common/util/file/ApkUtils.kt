package app.core.lib.common.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

object ApkUtils {
    /** The application info inside an APK file, with its paths set so that its label and icon load; null if it is no APK. */
    fun getApkApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}
