package base.framework.common.core.app.application

import android.app.Application
import android.content.Context

/**
 * A start-up hook that [AppHooks] runs through the application's life-cycle. The modules' hook
 * interfaces (BaseLayer, Startup, DDInitApi, Initializer, ApplicationLifecycle, ImageLayer,
 * StartupCallback) are this one role under their own member names; each maps its names here.
 */
interface AppHook {
    fun attachBaseContext(application: Application, context: Context) {}

    fun onCreate(application: Application) {}

    fun onPostCreate(application: Application) {}

    fun onTerminate(application: Application) {}

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}

    /** Higher runs first. */
    fun priority(): Int = 0

    /** Runs onCreate/onPostCreate on the hooks' background thread instead of the main thread. */
    fun isAsync(): Boolean = false

    fun isEnabled(): Boolean = true

    fun mainProcessOnly(): Boolean = false
}
