/*
 * Registers one pair of decoded strings with RouteRegistry during application onCreate. It reports
 * synchronous init and priority 0 to the startup framework. The other lifecycle callbacks are
 * empty.
 */
package app.module.startup

import android.app.Application
import android.content.Context
import common.framework.platform.ui.base.activity.startup.StartupCallback
import app.routing.registry.RouteRegistry
import support.text.codec.decoder.StringDecoder

class AppStartup : StartupCallback {

    override fun onCreate(app: Application) {
        RouteRegistry.getInstance().register(
            StringDecoder.decode(byteArrayOf(), 75),
            StringDecoder.decode(byteArrayOf(), 245)
        )
    }

    override fun isAsyncInit(): Boolean = false
    override fun getPriority(): Int = 0

    override fun attachBaseContext(app: Application, base: Context) {}
    override fun onTerminate(app: Application) {}
    override fun onLowMemory(app: Application) {}
    override fun onTrimMemory(app: Application, level: Int) {}
}
