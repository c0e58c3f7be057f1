/*
 * Looks up one value of the app's own manifest meta-data as text.
 */
package app.base.component.util

import android.content.Context
import android.content.pm.PackageManager

/** Reads the application's manifest meta-data. */
object MetaDataUtil {

    @JvmStatic
    fun getMetaData(context: Context, key: String, defaultValue: String): String {
        val info = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return defaultValue
        }
        // Non-string values are converted to text, so an integer entry of 5 returns "5". A missing
        // bundle or key returns defaultValue.
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
