/*
 * Writes an info log, with an optional throwable, only while OpenApi.prefs.isDebug is true.
 */
package app.prefs

import android.util.Log
import app.openapi.OpenApi

internal object LogUtil {

    fun logInfo(tag: String, msg: String, e: Throwable? = null) {
        if (OpenApi.prefs.isDebug) {
            Log.i(tag, msg, e)
        }
    }
}
