package app.openapi

import android.content.Context
import base.framework.common.core.app.application.AppComponentHolder
import core.app.env.info.BuildInfo

/** The open-API module's context and settings: the application's context; debug output in a debuggable build only. */
object OpenApi {
    val CONTEXT: Context
        get() = AppComponentHolder.baseAppComponent.context()

    val prefs = Prefs

    object Prefs {
        val isDebug: Boolean
            get() = BuildInfo.isDebug()
    }
}
