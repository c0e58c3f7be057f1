package app.base.lib.common.util.log

import android.util.Log

/** A logger for one tag. */
class AppLog private constructor(private val tag: String) {

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmStatic
        fun getLogger(tag: String): AppLog = AppLog(tag)
    }
}
