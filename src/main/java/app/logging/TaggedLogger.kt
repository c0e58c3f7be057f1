/*
 * A base logger that joins a message and a second argument into one comma-separated line and sends
 * it to Logger.instance at the matching android.util.Log priority. info and error use the
 * overridable tag, while warn uses ConfigNameHolder.name and debug uses CacheSubdir.tagName. The
 * companion's static entry points pass tag, message and throwable to log on the given logger and
 * ignore mask and marker.
 */
package app.logging

import android.util.Log
import app.image.config.ConfigNameHolder
import app.keyboard.CacheSubdir

open class TaggedLogger {

    open val tag: String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 33)

    fun warn(string: String, tag: String, exception: Throwable? = null) {
        // For example, string "load" and tag "page" give the line "load,page".
        val value = "$string,$tag"

        Logger.instance.print(Log.WARN, ConfigNameHolder.name, value, null)
    }


    fun info(string: String, tag: String, exception: Throwable? = null) {
        val value = "$string,$tag"

        // Reads the possibly overridden property, such as DefaultTagLogger's defaultTag, and
        // shadows the parameter named tag.
        val tag = this.tag

        Logger.instance.print(Log.INFO, tag, value, null)
    }


    fun error(string: String, tag: String, exception: Throwable? = null) {
        val value = "$string,$tag"

        val tag = this.tag

        Logger.instance.print(Log.ERROR, tag, value, null)
    }


    fun debug(string: String, tag: String, exception: Throwable? = null) {
        val value = "$string,$tag"

        val tag = CacheSubdir.tagName

        Logger.instance.print(Log.DEBUG, tag, value, null)
    }


    companion object {
        fun log(logger: TaggedLogger, tag: String, message: String) = logger.log(tag, message)

        @JvmStatic
        fun logWithDefaults(logger: TaggedLogger, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            logger.log(tag, message, throwable)

        @JvmStatic
        fun log(logger: TaggedLogger, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            logger.log(tag, message, throwable)

        /** [log] with the mask and marker, under the name decompiled Java callers use. */
        @JvmStatic
        @JvmName("log\$default")
        fun logDefault(logger: TaggedLogger, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            logger.log(tag, message, throwable)
    }
}
