/*
 * Each Tracker writes to android.util.Log under the tag given to create: info at INFO level, and
 * errors together with their throwable's stack trace.
 */
package app.common.lib.core.log.tracker

import android.util.Log

/** Makes loggers that write under one tag. */
object TrackerFactory {

    class Tracker(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }

    fun create(tag: String): Tracker = Tracker(tag)
}
