/*
 * Runs early app startup through the ImageLayer hooks, where only onCreate does work. It installs
 * a process-wide uncaught-exception handler once and registers lifecycle callbacks. It also
 * attaches two listeners to the AppLogger instance and hands RequestConfig a checker. That
 * checker, InitCheckFunction, combines three Gatekeeper rules into one boolean.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.base.core.kits.lifecycle.ActivityTracker
import app.battery.ForegroundTracker
import app.cache3.AppSdk
import app.cache3.Gatekeeper
import app.common.crypto.StringDecoder
import app.crash.report.CrashReporter
import app.databinding2.AppLogger
import app.download.AdCache
import app.image.config.RequestConfig
import app.kots.AppState
import app.ui.base.startup.ImageLayer

/**
 * App initializer.
 * Handles early startup: crash handler installation,
 * activity lifecycle setup, and feature gating.
 */
class ModuleInitializer : ImageLayer {

    companion object {
        /**
         * Runs once, when the companion is first initialized; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 205)
        }
    }

    override fun onCreate(app: Application) {
        // Install the crash handler only once, remembering the previous default handler
        if (!CrashReporter.enabled) {
            // Setting the flag before swapping handlers means a repeated onCreate does not store
            // Handler2 as its own saved predecessor.
            CrashReporter.enabled = true
            CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.Handler2)
        }

        val logger = AppLogger
        // The instance registered for lifecycle callbacks is the same one that receives the
        // listeners below.
        app.registerActivityLifecycleCallbacks(logger.getInstance())

        logger.getInstance().addListener(
            ForegroundTracker.trackerProvider.value
        )
        logger.getInstance().addListener(
            AppState.getListener()
        )

        // Dumps the xlog files to the external cache once the last activity is gone
        AppSdk.countActivities(app)
        app.registerActivityLifecycleCallbacks(ActivityTracker())

        RequestConfig.getInstance().setChecker(
            InitCheckFunction(app) // pass app context
        )
    }

    /**
     * Simple gatekeeping checker.
     */
    class InitCheckFunction(
        private val app: Application
    ) : AdCache<Any?, Any?> {

        override fun apply(input: Any?): Any {
            // When the strict rule passes, the || short-circuits and isRulePassed(app) is never
            // called.
            val feature = Gatekeeper.isRulePassedStrict()
            val permitted = feature || Gatekeeper.isRulePassed(app)
            val thirdListen = Gatekeeper.isRulePassedConfig()
            if (thirdListen) {
                // This runs on every apply call in which the config rule passes, not just once.
                Gatekeeper.recordConfigFailure(1)
            }
            // The input is ignored. Because feature is already part of permitted, the result is
            // true when any of the three rules passes. For example, strict false, app false and
            // config true gives true, after recording 1.
            return permitted || feature || thirdListen
        }
    }

    override fun attachBaseContext(app: Application, base: Context) = Unit
    override fun onPostCreate(app: Application) = Unit
    override fun onTerminate(app: Application) = Unit
    override fun onTrimMemory(app: Application, level: Int) = Unit
    /**
     * The remaining hooks are no-ops; priority is 0 and the layer is not lazy.
     */
    override fun priority(): Int = 0
    override fun isLazy() = false
}
