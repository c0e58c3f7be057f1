/*
 * Hands out the application under many accessor names, each returning the same object typed as
 * Context or Application. It also gives the screen density, one shared Gson and a restart action.
 */
package base.framework.common.core.app.application

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.gson.Gson

class BaseAppComponent(private val base: Application) {

    private val gson by lazy { Gson() }

    @get:JvmName("contextValue")
    val context: Context
        get() = base

    @get:JvmName("appContextValue")
    val appContext: Context
        get() = base

    @get:JvmName("applicationValue")
    val application: Application
        get() = base

    @get:JvmName("appValue")
    val app: Application
        get() = base

    fun context(): Context = base

    fun getContext(): Context = base

    fun provideContext(): Context = base

    fun appContext(): Context = base

    fun getAppContext(): Context = base

    fun application(): Application = base

    fun getApplication(): Application = base

    fun app(): Application = base

    fun statusBarHeight(): Context = base

    fun globalConfig(): Context = base

    fun getAppInfo(): Application = base

    /**
     * Density is dpi divided by 160, so a 320 dpi screen gives 2.0.
     */
    fun getDeviceDensity(): Float = base.resources.displayMetrics.density

    fun gson(): Gson = gson

    /**
     * Does nothing when the package has no launch intent. NEW_TASK is needed to start from the
     * application context, and CLEAR_TASK drops the activities of the old task.
     */
    fun restartCallback(): Runnable = Runnable {
        val intent = base.packageManager.getLaunchIntentForPackage(base.packageName) ?: return@Runnable
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        base.startActivity(intent)
    }
}
