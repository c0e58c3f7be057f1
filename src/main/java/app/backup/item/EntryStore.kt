/*
 * Keeps one entry per installed package, built from the package manager on each load. Entries stay
 * in install-list order, and a later load replaces every earlier entry.
 */
package app.backup.item

import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.File

/** The installed apps, one entry each by package name; `enabled` marks a system app. */
object EntryStore {
    val entries = LinkedHashMap<String, BackupEntry>()

    fun loadEntries(context: Context) {
        val pm = context.packageManager
        val loaded = LinkedHashMap<String, BackupEntry>()
        for (info in pm.getInstalledPackages(0)) {
            // Packages without application info are skipped. A missing source path gives an empty
            // path and a size of 0.
            val app = info.applicationInfo ?: continue
            val path = app.sourceDir ?: ""
            loaded[info.packageName] = BackupEntry(
                info.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), info.versionName ?: "",
                if (path.isEmpty()) 0L else File(path).length(), info.firstInstallTime, info.lastUpdateTime, path,
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0, null
            )
        }
        // The new map is filled completely first, so if loading throws, the previous entries are
        // kept.
        entries.clear()
        entries.putAll(loaded)
    }
}
