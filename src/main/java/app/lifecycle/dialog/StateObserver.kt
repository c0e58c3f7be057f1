/*
 * Turns each config API response into an AppConfig. A present message config sets the SDK type,
 * the Registry fields and the font size setting; otherwise a fallback AppConfig is built. AppSdk
 * values then fill its URL fields, the config is posted through the Registry listeners, and an
 * async check starts whose Boolean result BooleanResultHandler logs.
 */
package app.lifecycle.dialog

import androidx.lifecycle.Observer
import app.config.ConfigStore
import app.config.Registry
import app.network.model.ApiResponse
import app.network.data.ConfigData
import app.cache3.AppSdk
import app.crash.report.Logger
import app.download.Resource
import app.session.model.AppConfig
import app.ui.animation3.settings.SettingsHolder
import app.ResourceIds
import app.text.Strings

class StateObserver<T>(private val owner: SharedState) :
    Observer<ApiResponse<ConfigData>?> {
    override fun onChanged(data: ApiResponse<ConfigData>?) {
        var config: AppConfig? = null
        val data1 = data?.data
        // A null response and a null payload both land here, so they fall through to the fallback
        // config.
        if (data1 == null) {
            Logger.log(ResourceIds.decode(byteArrayOf(), 212), Strings.decode(byteArrayOf(), 26))
        } else {
            val msgCfg = data1.msgCfg
            if (msgCfg == null) {
                Logger.log(Strings.decode(byteArrayOf(), 2), ResourceIds.decode(byteArrayOf(), 151))
            } else {
                config = AppConfig(msgCfg.sdkType)
                config.listener = msgCfg.baiduConfig
                Registry.instance.retryCount = msgCfg.newsFirstAd
                Registry.instance.maxRetries = msgCfg.newsAdInterval
                Registry.instance.initialized = msgCfg.useNewsAd

                val settings = SettingsHolder.instance
                val size = settings.readFloat(
                        when (msgCfg.newsFont) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                )
                settings.fontSize.setValue(size)
            }
        }

        val appConfig = config ?: AppConfig(Strings.decode(byteArrayOf(), 55))
        Logger.log(ResourceIds.decode(byteArrayOf(), 240), ResourceIds.decode(byteArrayOf(), 25) + appConfig.appId)

        AppSdk.instance.run {
            appConfig.dataUrl = lsn
            appConfig.apiUrl = appVersionLazy.value
            appConfig.shareUrl = channel
            appConfig.loginUrl = projectId
            appConfig.reportUrl = appId
        }

        // The Resource is posted with status 0 whichever branch built the config.
        Registry.instance.listeners.setValue(Resource(0, Strings.decode(byteArrayOf(), 227), appConfig))

        ConfigStore.instance.checkAsync(BooleanResultHandler)
    }
}
