/*
 * Describes the app-wide information source the SDK reads: identifiers and keys, display name,
 * version, user agent, config and device IDs. It also declares hooks for init, for activity
 * create, resume and pause, and for terminate. Extending ScreenInsets puts the four edge insets on
 * the same object.
 */
package app.core

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * 应用程序信息接口
 */
interface AppInfo : ScreenInsets {
    val packageName: String?

    fun init(context: Context)

    fun onActivityCreated(activity: Activity)

    val config: SdkConfig2?

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onTerminate()

    /**
     * Exposed as MutableLiveData, so holders can both observe consent and post a new value; the
     * property itself may be null.
     */
    val isPrivacyAccepted: MutableLiveData<Boolean>?

    val userAgent: String?

    /**
     * 获取应用显示名称.
     * @return 应用名称
     */
    val appName: String?

    /**
     * 获取应用版本
     * @return 版本字符串
     */
    val appVersion: String?

    fun setThemeMode(themeMode: Int)

    /**
     * 重新加载
     */
    fun refresh()

    /**
     * 设置当前用户ID
     * @param userId 用户ID
     */
    fun setUserId(userId: String?)

    /**
     * 获取appId
     */
    val appId: String?

    /**
     * 获取AppSecret
     */
    val appSecret: String?

    /**
     * 获取AppKey
     */
    val appKey: String?

    val projectId: String?

    val platform: String?

    val channel: String?

    val lsn: String?

    val deviceId: String?

    val oaid: String?
}
