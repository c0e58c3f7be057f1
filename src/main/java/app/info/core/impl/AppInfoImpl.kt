/*
 * Implements AppInfo by reading identifiers from the manifest meta-data and PackageManager through
 * the base component's context, with the remaining values fixed or decoded by StringDecoder. The
 * context is looked up again on each read rather than cached. Privacy acceptance is the
 * enabledFlag LiveEvent, which starts false. The lifecycle, theme, user and refresh hooks do
 * nothing.
 */
package app.info.core.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.base.component.holder.AppComponentHolder
import app.base.component.util.MetaDataUtil
import app.core.AppInfo
import app.core.SdkConfig
import app.download.Resource
import app.image.config.RequestConfig
import app.lifecycle2.LiveEvent
import app.text.bytes.ByteStringDecoder
import app.text.codec.StringDecoder

class AppInfoImpl : AppInfo {

    /**
     * Backs isPrivacyAccepted, which returns this same instance on every read, so observers and
     * writers share one event.
     */
    val enabledFlag = LiveEvent(false)
    private val delegate = DefaultAppDelegate()

    override fun init(context: Context) {
        // Replaces the global interceptor chain value with a Resource built from 1 and a decoded
        // string; the context argument is not used.
        RequestConfig.getInstance().interceptorChain.setValue(
                Resource(1, StringDecoder.decode(byteArrayOf(), 113))
        )
    }

    override val channel: String
        get() = MetaDataUtil.getMetaData(AppComponentHolder.baseAppComponent.context, ByteStringDecoder.decode(byteArrayOf(), 78), ByteStringDecoder.decode(byteArrayOf(), 116))

    override val appId: String
        get() = MetaDataUtil.getMetaData(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 240), "")

    override val appKey: String
        get() = MetaDataUtil.getMetaData(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 177), "")

    override val appSecret: String
        get() = ""

    override val appName: String
        get() {
            val appInfo = AppComponentHolder.baseAppComponent.context
            val packageName = appInfo.packageName
            return try {
                // Loads the user-visible label from the installed package's ApplicationInfo; if
                // the package is not found, the trace is printed and an empty name is returned.
                appInfo.packageManager.getPackageInfo(packageName, 0).applicationInfo.loadLabel(appInfo.packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

    override val appVersion: String
        get() {
            val appInfo = AppComponentHolder.baseAppComponent.context
            val packageName = appInfo.packageName
            return try {
                // Uses the same package lookup; on NameNotFoundException it returns an empty
                // version.
                appInfo.packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

    override val deviceId: String
        get() = StringDecoder.decode(byteArrayOf(), 147)

    override val oaid: String
        get() = ""

    override val isPrivacyAccepted: LiveEvent<Boolean>
        get() = enabledFlag

    override val lsn: String
        get() = StringDecoder.decode(byteArrayOf(), 38)

    /**
     * Gives the same value as lsn on every read.
     */
    override val platform: String
        get() = lsn

    override val packageName: String
        get() = AppComponentHolder.baseAppComponent.context.packageName

    override val projectId: String
        get() = MetaDataUtil.getMetaData(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 17), "")

    override val userAgent: String
        get() = ""

    override fun onTerminate() {
    }

    override fun setThemeMode(mode: Int) {
    }

    override val config: SdkConfig
        get() = delegate

    override fun refresh() {
    }

    override fun onActivityCreated(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun setUserId(userId: String?) {
    }

    /**
     * The insets are fixed and do not depend on the device or window: top 4, right 2, bottom 1,
     * left 3.
     */
    override val topInset: Int
        get() = 4

    override val bottomInset: Int
        get() = 1


    override val leftInset: Int
        get() = 3


    override val rightInset: Int
        get() = 2
}
