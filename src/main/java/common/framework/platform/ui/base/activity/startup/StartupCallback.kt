/*
 * An AppHook whose isAsync and priority answers come from isAsyncInit and getPriority. Redeclaring
 * the other hook members without bodies makes every implementer supply them.
 */
package common.framework.platform.ui.base.activity.startup

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface StartupCallback : AppHook {
    override fun onCreate(app: Application)

    fun isAsyncInit(): Boolean

    fun getPriority(): Int

    override fun attachBaseContext(app: Application, base: Context)

    override fun onTerminate(app: Application)

    override fun onLowMemory(app: Application)

    override fun onTrimMemory(app: Application, level: Int)

    override fun isAsync(): Boolean = isAsyncInit()

    override fun priority(): Int = getPriority()
}
