/*
 * Maps AppHook's onPostCreate and onTerminate to onStart and onStop; the other callbacks are
 * redeclared abstract, so each implementer supplies them.
 */
package core.platform.foundation.common.startup.api.initializer

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface DDInitApi : AppHook {
    override fun onCreate(application: Application)

    override fun attachBaseContext(application: Application, context: Context)

    /** After every hook's onCreate. */
    fun onStart(application: Application)

    override fun isEnabled(): Boolean

    fun onStop(application: Application)

    override fun onTrimMemory(application: Application, level: Int)

    override fun priority(): Int

    /**
     * Both forwarders pass the application through unchanged; implementers write onStart and
     * onStop instead.
     */
    override fun onPostCreate(application: Application) = onStart(application)

    override fun onTerminate(application: Application) = onStop(application)
}
