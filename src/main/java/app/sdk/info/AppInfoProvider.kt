/*
 * Implements the host app information interface by passing most identity queries to native Utils
 * getters and ad state queries to AnalyticsHolder. init must run once before the guarded getters
 * (getLsn, getDeviceId, getOaid, getNativeLsn) return real values; until then they log a warning
 * and return an empty string. init wires up the app initializer and the ad SDK, records first
 * launch and first active data, and schedules a server time job that needs a network. It then
 * fills buyChannel and buyChannel2 and publishes whether ads are allowed through the adAllowed
 * LiveData.
 */
package app.sdk.info

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils
import androidx.lifecycle.MutableLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ad.media.AdParamCallback
import app.adapt.AppStateHolder
import app.adapt.ScreenAdaptListener
import app.adapt.popup.BarPopupListener
import app.adsdk.core.manager.AdManager
import app.adsdk.open.api.match.MatchManager
import adsdk.ads.manager.core.AdSdk
import app.adsdk.open.api.sdk.AdSdkEntry
import app.adsdk.open.api.sdk.ConfigType
import app.adsdk.open.api.sdk.InitResult
import app.adsdk.open.api.sdk.SdkInitOptions
import app.adsdk.open.util.storage.SdkPrefs
import app.adsdk.stat.ActiveStateManager
import app.cache3.CleanDialogFragment
import app.cache3.ExternalCache
import app.cache3.debug.panel.DebugPanelManager
import app.common.time.server.ServerTimeManager
import app.common.time.server.ServerTimeStore
import app.common.time.server.worker.ServerTimeWorker
import app.common.util.log.LogUtil
import app.sdk.info.HostAppInfo as AppInfo
import app.core.SdkConfig2
import app.guard.text.StringDecoder
import app.init4.AppInitializer
import app.http.model.AppConfigManager
import app.sdk.config.SdkDebugEntry
import app.tools.debug.DebugUtils
import me.jessyan.autosize.AutoSizeConfig
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class AppInfoProvider : AppInfo {
    /**
     * Set to true once, by the compareAndSet in init; the guarded getters read it to choose
     * between a real value and an empty string.
     */
    val initialized = AtomicBoolean(false)
    /**
     * Both channel fields stay empty until the buy channel listener in init runs, which stores a
     * null from Utils as an empty string.
     */
    var buyChannel = ""
    var buyChannel2 = ""

    /**
     * Gets a value only through postValue in the buy channel listener, so observers see nothing
     * until that listener has run at least once.
     */
    val adAllowed = MutableLiveData<Boolean>()

    override fun getLsn(): String {
        if (!initialized.get()) {
            LogUtil.w(StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 68))
            return ""
        }
        // Utils.get_c_lsn is tried first; an exception, a null or an empty result falls through to
        // Utils.get_lsn, whose call is not wrapped in the try.
        return try {
            Utils.get_c_lsn()
        } catch (_: Exception) {
            ""
        }.takeUnless { it.isNullOrEmpty() } ?: Utils.get_lsn()
    }

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            LogUtil.w(StringDecoder.decode(byteArrayOf(), 230), ooOO0.oOooO0(byteArrayOf(), 69))
            return ""
        }
        // A null from Utils.get_fixImei becomes an empty string, so callers never receive null
        // here.
        return Utils.get_fixImei() ?: ""
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getAppKey(): String {
        return Utils.get_appkey()
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            LogUtil.w(StringDecoder.decode(byteArrayOf(), 237), ooOO0.oOooO0(byteArrayOf(), 20))
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getNativeLsn(): String {
        if (!initialized.get()) {
            LogUtil.w(StringDecoder.decode(byteArrayOf(), 251), StringDecoder.decode(byteArrayOf(), 2))
            return ""
        }
        return Utils.get_lsn()
    }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun getProjectId(): String {
        return Utils.get_prjid()
    }

    override fun currentBuyChannel(): String {
        return buyChannel
    }

    override fun currentBuyChannel2(): String {
        return buyChannel2
    }

    override fun getSdkConfig(): SdkConfig2 {
        // Returns the one DefaultSdkConfig held in sdkConfigHolder, which is created along with
        // this provider.
        return sdkConfigHolder
    }

    override fun getAdState(): Int {
        // The four state getters differ only in the ConfigType they pass to
        // AnalyticsHolder.getState.
        return AnalyticsHolder.getState(ConfigType.CTYPE_AD)
    }

    override fun getGameState(): Int {
        return AnalyticsHolder.getState(ConfigType.CTYPE_GAME)
    }

    override fun getXyxState(): Int {
        return AnalyticsHolder.getState(ConfigType.CTYPE_XYX)
    }

    override fun getMmState(): Int {
        return AnalyticsHolder.getState(ConfigType.CTYPE_MM)
    }

    override fun init(context: Context) {
        // compareAndSet lets only the first call, even among concurrent ones, run the body; every
        // later call returns at once.
        if (!initialized.compareAndSet(false, true)) return
        CleanDialogFragment.setup(StringDecoder.decode(byteArrayOf(), 236))
        val appInitializer = AppInitializer.getInstance()
        appInitializer.init(context.applicationContext as Application)
        AdManager.getInstance().setADParamCallback(AdParamCallback())

        // Register the init listener and replay configs that are already loaded
        val adSdk = AdSdk.getInstance()
        val initListener = appInitializer.AdInitListener()
        val result = InitResult.SUCCESS
        adSdk.initListeners.add(initListener)
        // Each config that is already non-null is reported to the listener as SUCCESS right away;
        // ad and mm are the only types handled this way.
        if (adSdk.adConfig != null) {
            initListener.onResult(ConfigType.CTYPE_AD, result)
        }
        if (adSdk.mmConfig != null) {
            initListener.onResult(ConfigType.CTYPE_MM, result)
        }

        // Builds the options with background initialisation and the other three flags switched
        // off, then hands them to AdSdkEntry.init.
        SdkInitOptions.Builder().apply {
            prepareAdRequestByServerParam = false
            configTencentSpecialAd = false
            loadTencentInsideAd = false
            initSdkAtBackground = false
        }.let { p ->
            AdSdkEntry.init(context, p.build())
        }

        //更新当前进程启动状态
        AppStateHolder.instance.value.firstLaunch = ExternalCache.hasMarker()
        // The block runs only while loadingState is not true and sets it to true near its end, so
        // the shared state holder keeps this setup to one pass.
        AppStateHolder.instance.value.let { s ->
            if (s.loadingState.value != true) {
                ServerTimeManager.getInstance().firstLaunch = s.firstLaunch
                ServerTimeManager.getInstance().apply {
                    // The first active time is written only when no time is stored and the
                    // in-memory field is also null; for example, on a fresh install both are null,
                    // so now() is kept in memory and saved under key_first_active_at.
                    if (loadFirstActiveAt() == null) {
                        val now = now()
                        if (firstActiveAt == null) {
                            firstActiveAt = now
                            ServerTimeStore.save("key_first_active_at", now)
                        }
                    }
                }

                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // The worker starts with no delay once a network connection is available and
                // retries with exponential backoff from a base of 10000 seconds.
                val workRequest = OneTimeWorkRequest.Builder(ServerTimeWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                    .build()
                // ExistingWorkPolicy.REPLACE under the fixed name ServerTimeWorker cancels any
                // pending or running job with that name, so only the newest request stays.
                WorkManager.getInstance(ServerTimeManager.CONTEXT)
                    .enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, workRequest)

                BarPopupListener.instance.kv(
                    StringDecoder.decode(byteArrayOf(), 40),
                    ooOO0.oOooO0(byteArrayOf(), 104)
                )
                AutoSizeConfig.getInstance().setOnAdaptListener(
                    ScreenAdaptListener()
                )
                val classes = listOf<String>()
                    .map { className ->
                        try {
                            Class.forName(className)
                        } catch (_: Exception) {
                            null
                        }
                    }
                classes.forEach { clz ->
                    if (clz != null) {
                        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(clz)
                    }
                }
                // Set only after screen adaptation has been configured, so the block above is
                // skipped in later passes once it has finished.
                s.loadingState.value = true
                BarPopupListener.instance.kv(
                    StringDecoder.decode(byteArrayOf(), 153),
                    ooOO0.oOooO0(byteArrayOf(), 139)
                )
            }
        }

        // Touch the singleton so it gets created
        AppConfigManager.instance
        // The SDK debug entry goes into the debug panel only when DebugUtils.isDebug() is true.
        if (DebugUtils.isDebug()) {
            DebugPanelManager.getInstance().registry
                .register(SdkDebugEntry)
        }

        val channelSdk = AdSdk.getInstance()
        val buyChannelListener = object : AdSdk.AdEventListener {
            // Both fields are read from the Utils getters rather than from the callback arguments.
            override fun onBuyChannel(buychl: String, buychl2: String) {
                Utils.getBuyChannel().let {
                    buyChannel = it ?: ""
                }
                Utils.getBuyChannel2().let {
                    buyChannel2 = it ?: ""
                }
                // Ads are allowed only when buyChannel is non-empty and equals neither of two
                // fixed values; an empty channel gives false.
                val allowed = buyChannel.isNotEmpty() &&
                        buyChannel != ooOO0.oOooO0(byteArrayOf(), 172) &&
                        buyChannel != ooOO0.oOooO0(byteArrayOf(), 99)
                // postValue can be called from any thread; the LiveData delivers the value on the
                // main thread.
                adAllowed.postValue(allowed)
                LogUtil.i(
                    StringDecoder.decode(byteArrayOf(), 200) + buyChannel +
                            StringDecoder.decode(byteArrayOf(), 213) + buyChannel2 +
                            StringDecoder.decode(byteArrayOf(), 144) + allowed
                )
            }
        }
        // With matching disabled, the listener is called directly, so buyChannel and adAllowed are
        // set inside init; otherwise they are set whenever the SDK answers requestBuyChannel.
        if (!MatchManager.getInstance().matchEnabled) {
            buyChannelListener.onBuyChannel("notMatch", "notMatch")
        } else {
            channelSdk.requestBuyChannel(buyChannelListener)
        }
    }

    override fun updateMmChannel() {
        // The result of getAdCore is discarded; the call only obtains the AdSdk singleton before
        // the native update runs.
        getAdCore()
        CoNat.nativeUpdateMMChl()
    }

    override fun updateAdConfig() {
        getAdCore()
        CoNat.nativeUpdateADCfg()
    }

    override fun adAllowedData(): MutableLiveData<Boolean> {
        return adAllowed
    }

    override fun setAppExtra(s: String) {
        // The AdSdk singleton is obtained before the value is written to SdkPrefs under
        // sdk_app_extra.
        AdSdk.getInstance()
        SdkPrefs.putString("sdk_app_extra", s)
    }

    override fun setActiveFlag(i: Int) {
        // Passes the flag straight to ActiveStateManager.
        ActiveStateManager.getInstance().setActiveFlag(i)
    }

    /**
     * The three activity lifecycle callbacks have empty bodies in this class.
     */
    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // 默认配置实现
    val sdkConfigHolder = DefaultSdkConfig()

    /**
     * Returns the shared AdSdk singleton that the two update methods call before their native
     * updates.
     */
    fun getAdCore(): AdSdk {
        return AdSdk.getInstance()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }
}
