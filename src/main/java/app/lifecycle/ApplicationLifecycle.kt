/*
 * Redeclares the listed AppHook members without bodies, so each implementer must supply attach,
 * create, low-memory, trim-memory and terminate handling, plus its priority and its
 * main-process-only answer.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface ApplicationLifecycle : AppHook {
    override fun attachBaseContext(application: Application, context: Context)

    override fun priority(): Int

    override fun mainProcessOnly(): Boolean

    override fun onLowMemory(application: Application)

    override fun onCreate(application: Application)

    override fun onTrimMemory(application: Application, level: Int)

    override fun onTerminate(application: Application)
}
