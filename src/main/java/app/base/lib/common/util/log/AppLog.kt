package app.base.lib.common.util.log

import android.util.Log

/** Named loggers that write to the Android log under their name. */
object AppLog {

    @JvmStatic
    fun getLogger(name: String): NamedLogger = NamedLogger(name)

    class NamedLogger(val name: String) {
        fun info(message: String) {
            Log.i(name, message)
        }

        fun error(message: String) {
            Log.e(name, message)
        }
    }
}
