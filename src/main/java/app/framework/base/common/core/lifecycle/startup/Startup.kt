package app.framework.base.common.core.lifecycle.startup

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface Startup : AppHook {
    override fun priority(): Int

    override fun isAsync(): Boolean

    fun onAttach(app: Application, base: Context)

    /** Creation work run on the main thread (when not async). */
    fun onMainCreate(app: Application)

    /** Creation work run on the background thread (when async). */
    fun onAsyncCreate(app: Application)

    override fun onTerminate(app: Application)

    override fun onTrimMemory(app: Application, level: Int)

    override fun attachBaseContext(application: Application, context: Context) = onAttach(application, context)

    override fun onCreate(application: Application) {
        if (isAsync()) onAsyncCreate(application) else onMainCreate(application)
    }
}
