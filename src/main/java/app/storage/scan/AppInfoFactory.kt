package app.storage.scan

import android.graphics.drawable.Drawable
import app.itemstore.model.AppInfo

/** [AppInfo] under the field names that [ApkScanner] fills (same order). */
internal fun AppInfo(
    appName: String,
    appPackageName: String,
    appApkPath: String,
    appApkModify: Long,
    appIcon: Drawable?,
    appSize: Long,
    appFileSize: String
): AppInfo = AppInfo(appName, appPackageName, appApkPath, appApkModify, appIcon, appSize, appFileSize)
