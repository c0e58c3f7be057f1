/*
 * Sets up app monitoring and a watchdog thread when the app starts, and records the time of the
 * first run. attachBaseContext builds a MonitorConfig and hands it to the shared MonitorManager on
 * a background coroutine, then starts the manager and a registry service. onCreate, unless the
 * process is to be skipped, hooks lifecycle callbacks, posts a delayed check and swaps in a fresh
 * WatchdogThread when the manager's config allows it. The remaining hooks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import core.app.env.info.BuildInfo
import app.core.util.EventTracker
import core.app.env.info.process.ProcessUtils
import core.app.env.service.ServiceRegistry
import core.app.env.service.config.AppEnvironment
import core.data.sync.diagnostics.Diagnostics
import core.data.sync.service.StartableService
import core.data.sync.state.MonitorCallback
import core.data.sync.state.StartupState
import core.monitor.apm.runtime.MonitorConfig
import core.monitor.apm.runtime.MonitorManager
import core.platform.foundation.common.startup.api.initializer.DDInitApi
import core.platform.foundation.common.storage.prefs.LocalSettings
import core.platform.foundation.common.storage.prefs.PreferenceStore
import core.platform.foundation.common.util.logging.LogProvider
import core.platform.foundation.common.util.process.ProcessChecker
import core.report.crash.upload.impl.DefaultReporter
import core.text.codec.string.decoder.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shield.text.crypto.strings.StringDecryptor
import app.lifecycle3.AppLifecycleTracker
import watchdog.app.detector.task.DelayedCheckTask
import watchdog.app.detector.task.ForegroundListener
import watchdog.app.detector.thread.WatchdogSettings
import watchdog.app.detector.thread.WatchdogThread

class DDInitializer : DDInitApi {
    /**
     * Created lazily, so the log provider is first built inside the background coroutine of
     * attachBaseContext.
     */
    private val logger by lazy { LogProvider.create(StringDecoder.decode(byteArrayOf(), 213)) }

    companion object {
        const val defaultIndex = 0

        init {
            StringDecoder.decode(byteArrayOf(), 176)
        }
    }

    /**
     * The same key is read and written in onCreate, so both uses must build it from these three
     * parts in this order.
     */
    fun buildConfigKey(): String =
        PreferenceStore.buildKey(
            StringDecryptor.decrypt(byteArrayOf(), 146),
            StringDecryptor.decrypt(byteArrayOf(), 182),
            StringDecoder.decode(byteArrayOf(), 160)
        )

    override fun onCreate(application: Application) {
        if (ProcessChecker.shouldSkip(ProcessChecker.current())) {
            return
        }
        // The same singleton that attachBaseContext initializes, so both hooks share one manager,
        // its handler and its watchdog field.
        val manager = MonitorManager.Holder.INSTANCE
        if (WatchdogSettings.enabled) {
            val tracker = AppLifecycleTracker.Holder.INSTANCE
            // Register the lifecycle callbacks only once.
            if (!tracker.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(tracker)
                application.registerComponentCallbacks(tracker)
            }
            tracker.listeners.add(ForegroundListener(manager))
        }
        if (WatchdogSettings.enabled) {
            // DelayedCheckTask runs on the manager's handler 1000 ms after onCreate, not at once.
            manager.handler.postDelayed(DelayedCheckTask(manager), 1000L)
            val config = manager.config
            // With a null config, or with watchdogEnabled off, the previous watchdog is left
            // running and no new thread is started.
            if (config != null && config.watchdogEnabled && WatchdogSettings.enabled) {
                // Stop the previous watchdog before starting a new one.
                manager.watchdog?.stopped = true
                val thread = WatchdogThread()
                manager.watchdog = thread
                thread.start()
            }
        }
        // Records the time of the first run if none is stored yet.
        PreferenceStore.getInstance().getLong(buildConfigKey(), 0L).subscribeBy { savedTime ->
            if (savedTime <= 0L) {
                EventTracker.track(StringDecryptor.decrypt(byteArrayOf(), 175))
                // The putLong result is subscribed with an empty handler, so a failed write is not
                // reported here.
                PreferenceStore.getInstance().putLong(buildConfigKey(), System.currentTimeMillis())
                    .subscribeBy { }
            }
        }
    }

    override fun attachBaseContext(application: Application, context: Context) {
        StringDecoder.decode(byteArrayOf(), 126)
        val environment = AppEnvironment.getInstance()
        val builder = MonitorConfig.Builder()
        builder.debugEnabled = BuildInfo.isDebug()
        builder.logEnabled = BuildInfo.isDebug()
        builder.autoStart = true
        val options = environment.monitorOptions
        // With no monitorOptions, native crash capture and tracing both stay off, while timeouts
        // and the watchdog are switched on regardless.
        builder.nativeCrashEnabled = options?.nativeCrashEnabled ?: false
        builder.timeoutEnabled = true
        builder.timeoutMs = 3000L
        builder.traceEnabled = options?.traceEnabled ?: false
        builder.reporter = DefaultReporter(application)
        builder.watchdogEnabled = true
        val config = MonitorConfig(builder)
        // If there are no options, or the provider returns null, the environment's defaultName is
        // used.
        val name = environment.monitorOptions?.nameProvider?.call() ?: environment.defaultName
        // The launch returns at once, so attachBaseContext finishes before the manager is
        // initialized or started.
        GlobalScope.launch(Dispatchers.IO) {
            StringDecryptor.decrypt(byteArrayOf(), 222)
            MonitorManager.Holder.INSTANCE.initialize(application, config, MonitorCallback(), name)
            if (StringDecryptor.decrypt(byteArrayOf(), 126) == ProcessUtils.currentProcessName()) {
                logger.info(StringDecryptor.decrypt(byteArrayOf(), 201))
                // In the matching process the manager starts only when the stored value is above
                // 1000: 1500 starts it, while 1000 or the 0L default does not.
                if (LocalSettings.getLong(StringDecryptor.decrypt(byteArrayOf(), 39), 0L) > 1000L) {
                    MonitorManager.Holder.INSTANCE.start()
                    logger.info(StringDecoder.decode(byteArrayOf(), 208))
                }
            } else {
                logger.info(StringDecryptor.decrypt(byteArrayOf(), 188))
                // In any other process the manager starts unconditionally.
                MonitorManager.Holder.INSTANCE.start()
            }
            // Flips the flag only if it is still false, so repeated runs leave it true.
            StartupState.initialized.compareAndSet(false, true)
            try {
                (ServiceRegistry.get(StringDecryptor.decrypt(byteArrayOf(), 45)) as StartableService).start()
            } catch (e: Exception) {
                val prefix = StringDecryptor.decrypt(byteArrayOf(), 140)
                // A null message becomes empty, so the log line is the prefix followed by a space.
                val message = e.message ?: ""
                Diagnostics.logger.error("$prefix $message")
            }
        }
    }

    override fun onStart(application: Application) {
    }

    override fun isEnabled(): Boolean {
        // Always reports enabled, with no check on process or settings.
        return true
    }

    override fun onStop(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun priority(): Int {
        // Fixed at 100 for every call.
        return 100
    }
}
