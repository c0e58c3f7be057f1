/*
 * Declares the app hook a startup layer implements: the application callbacks, an async flag and a
 * priority. The hook's priority() is always answered from the layer's own getPriority().
 */
package app.framework.base.common.startup.layer.api

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface BaseLayer : AppHook {
    override fun onCreate(application: Application)

    override fun attachBaseContext(application: Application, context: Context)

    override fun onPostCreate(application: Application)

    fun getPriority(): Int

    override fun priority(): Int = getPriority()

    override fun isAsync(): Boolean

    override fun onTerminate(application: Application)

    override fun onTrimMemory(application: Application, level: Int)
}
