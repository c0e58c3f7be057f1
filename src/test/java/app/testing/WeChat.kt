package app.testing

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

internal const val WECHAT = "com.tencent.mm"

/** Installs a WeChat package signed as the WeChat SDK checks it, so the SDK finds WeChat installed. */
internal fun installWeChat() {
    val field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
    field.isAccessible = true
    val info = PackageInfo()
    info.packageName = WECHAT
    info.signatures = arrayOf(Signature(field.get(null) as String))
    info.applicationInfo = ApplicationInfo().also { it.packageName = WECHAT }
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
}
