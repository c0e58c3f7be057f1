/*
 * init builds the BaseAppComponent and hands the application to two context holders. Reading
 * baseAppComponent before init throws, whether it is read here or through the top-level property.
 */
package base.framework.common.core.app.application

import adsdk.ads.manager.core.AppContextHolder
import android.app.Application
import app.keyboard.AppContextHolder as KeyboardContextHolder

object AppComponentHolder {

    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
        private set

    @JvmStatic
    fun init(application: Application) {
        baseAppComponent = BaseAppComponent(application)
        AppContextHolder.getInstance().init(application)
        KeyboardContextHolder.application = application
    }
}

val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
