/*
 * An application lifecycle hook. The six AppHook callbacks it redeclares have no bodies, so every
 * implementer must supply them along with isLazy, and isAsync returns whatever isLazy returns, so
 * laziness is stated once.
 */
package app.ui.base.startup

import android.app.Application
import android.content.Context
import base.framework.common.core.app.application.AppHook

interface ImageLayer : AppHook {
    override fun onCreate(app: Application)

    override fun attachBaseContext(app: Application, base: Context)

    override fun onPostCreate(app: Application)

    override fun onTerminate(app: Application)

    override fun onTrimMemory(app: Application, level: Int)

    override fun priority(): Int

    /** Not run inline at start: onCreate goes to the background thread. */
    fun isLazy(): Boolean

    override fun isAsync(): Boolean = isLazy()
}
