// Stand-in for the ad SDK's native info library (its .so loads on Android only). It answers the
// app's package, name and version from the application the SDK was started with; the values that
// the native library derives itself (serial, device ids, app keys, channels) are empty.
package androidx.appcompat.app.nat.vmn

import android.content.Context
import app.sdk.startup.SdkInitializer

object Utils {

    private val context: Context?
        get() = SdkInitializer.context

    @JvmStatic
    fun get_c_lsn(): String = ""

    @JvmStatic
    fun get_lsn(): String = ""

    @JvmStatic
    fun get_fixImei(): String? = null

    @JvmStatic
    fun get_appname(): String =
        context?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""

    @JvmStatic
    fun get_app_ver(): String =
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    @JvmStatic
    fun get_package_name(): String = context?.packageName ?: ""

    @JvmStatic
    fun get_appid(): String = ""

    @JvmStatic
    fun get_appkey(): String = ""

    @JvmStatic
    fun get_oaid(): String = ""

    @JvmStatic
    fun get_androidid(): String = ""

    /** The app's external files folder (empty when there is none). */
    @JvmStatic
    fun get_ext_path(): String = context?.getExternalFilesDir(null)?.absolutePath ?: ""

    @JvmStatic
    fun getChannel(): String = ""

    @JvmStatic
    fun get_prjid(): String = ""

    @JvmStatic
    fun getBuyChannel(): String? = null

    @JvmStatic
    fun getBuyChannel2(): String? = null
}
