/*
 * Gives code the application, its context and its resources, each read anew from
 * AppComponentHolder.baseAppComponent on every access, so the holder must be set up before first
 * use. The top-level accessors and the AppContext object return the same values.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.lib.core.di.holder.AppComponentHolder
import base.framework.common.core.app.application.BaseAppComponent

val application: Application
    get() = AppComponentHolder.baseAppComponent.application()

fun getAppContext(): Context = application.applicationContext

val resources2: Resources
    get() = application.resources

/** The application's context and resources, for callers that name them through an object. */
object AppContext {
    @JvmStatic
    fun get(): Context = getAppContext()

    @JvmStatic
    fun getAppContext(): Context = application.applicationContext

    @JvmStatic
    val resources: Resources
        get() = application.resources

    @JvmStatic
    fun resources(): Resources = resources

    val baseAppComponent: BaseAppComponent
        get() = AppComponentHolder.baseAppComponent

    @JvmStatic
    fun getResources2(): Resources = resources2

    @JvmStatic
    fun getAppResources(): Resources = application.resources
}
