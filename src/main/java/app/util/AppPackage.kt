package app.util

import app.context.AppContext

/** This app's own package. */
object AppPackage {
    fun currentPackageName(): String = AppContext.getAppContext().packageName
}
