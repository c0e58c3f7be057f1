/*
 * Lets start-up components implement AppHook through short names: each AppHook callback forwards
 * its arguments to one matching method.
 */
package core.platform.app.startup.api.component.lifecycle

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface Initializer : AppHook {
    /**
     * Redeclared without a body, so every implementer must supply priority and isAsync.
     */
    override fun priority(): Int

    override fun isAsync(): Boolean

    fun attach(application: Application, context: Context)

    fun initialize(application: Application)

    fun postInit(application: Application)

    fun onFinish(application: Application)

    fun onTrim(application: Application, level: Int)

    /**
     * Implementers need not override these forwarders, only the short-named methods they call.
     */
    override fun attachBaseContext(application: Application, context: Context) = attach(application, context)

    override fun onCreate(application: Application) = initialize(application)

    override fun onPostCreate(application: Application) = postInit(application)

    override fun onTerminate(application: Application) = onFinish(application)

    override fun onTrimMemory(application: Application, level: Int) = onTrim(application, level)
}
