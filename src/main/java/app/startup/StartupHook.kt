/*
 * Wires app setup into the BaseLayer lifecycle callbacks. attachBaseContext sets the shared info
 * provider, ensures the app initializer has run and initializes the business dialog module.
 * onCreate runs the initializer and installs the logger in the registry. The remaining callbacks
 * do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.business.module.setup.entry.RecycledConfirmDialog
import app.init4.AppInitializer
import app.sdk.info.AppInfoProvider
import app.core.init.log.AppLogger
import app.core.logging.config.store.holder.LoggerRegistry
import app.framework.base.common.startup.layer.api.BaseLayer
import app.info.core.AppServiceHolder
import app.text.codec.bytes.decode.StringDecoder

class StartupHook : BaseLayer
{
    override fun onCreate(application: Application)
    {
        AppInitializer.getInstance().init(application)
        LoggerRegistry.getInstance().logger = AppLogger()
    }

    override fun attachBaseContext(application: Application, context: Context)
    {
        // The provider is assigned before ensureInitialized is called in this method.
        AppServiceHolder.instance.infoProvider = AppInfoProvider()

        AppInitializer.getInstance().ensureInitialized(application)
        //添加业务初始化
        RecycledConfirmDialog.init(application, context)
    }

    override fun onPostCreate(application: Application)
    {

    }

    // Int.MAX_VALUE is the largest priority value this layer can report.
    override fun getPriority() = Int.MAX_VALUE

    // Reports this layer as synchronous.
    override fun isAsync(): Boolean = false

    override fun onTerminate(application: Application)
    {

    }

    override fun onTrimMemory(application: Application, level: Int)
    {

    }


    companion object
    {
        init
        {
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }
}
