package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import base.framework.common.core.app.application.AppComponentHolder

val application: Application
    get() = AppComponentHolder.baseAppComponent.application()

fun getAppContext(): Context = application.applicationContext

val resources2: Resources
    get() = application.resources
