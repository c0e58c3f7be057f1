/*
 * Wraps android.util.Log: getLogger returns a Logger bound to one tag, and that Logger's info and
 * error write at those levels.
 */
package app.base.platform.android.util.logging

import android.util.Log

object Logging {

    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }
}
