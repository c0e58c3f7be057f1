package app.backup.item

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

object CleanupItemDelegate {

    /** The size of the installed package [key]'s APK, or null when it is not installed. */
    fun query(context: Context, key: String): Long? {
        return try {
            File(context.packageManager.getApplicationInfo(key, 0).sourceDir).length()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
