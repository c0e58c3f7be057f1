/*
 * Routes every log call, under whichever alias, to android.util.Log's verbose, debug, info, warn
 * or error method while holding the read lock of a shared ReentrantReadWriteLock. Printer binds
 * the same calls to one tag, and LogEntry is its concrete form. Each tag factory builds a new
 * LogEntry, while the no-argument getters share one entry tagged Logger. Calls made without a tag
 * use that tag too, and most of the extra names log at info level.
 */
package base.framework.common.core.support.log

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

object Logger {

    private const val DEFAULT_TAG = "Logger"

    @JvmField
    val lock = ReentrantReadWriteLock()

    /**
     * Created on the first call to a no-argument getter and reused after that.
     */
    private val defaultEntry by lazy { LogEntry(DEFAULT_TAG) }

    interface Printer {
        val tag: String

        fun v(msg: String?) = Logger.v(tag, msg)
        fun d(msg: String?) = Logger.d(tag, msg)
        fun i(msg: String?) = Logger.i(tag, msg)
        fun w(msg: String?) = Logger.w(tag, msg)
        fun e(msg: String?) = Logger.e(tag, msg)
        fun verbose(msg: String?) = v(msg)
        fun debug(msg: String?) = d(msg)
        fun info(msg: String?) = i(msg)
        fun warn(msg: String?) = w(msg)
        fun error(msg: String?) = e(msg)
        fun log(msg: String?) = i(msg)
        fun logInfo(msg: String?) = i(msg)
        fun print(msg: String?) = i(msg)
        fun write(msg: String?) = i(msg)
        fun record(msg: String?) = i(msg)
        fun logError(msg: String?) = e(msg)
        fun ooOO0(msg: String?) = d(msg)
        /**
         * Formats only when format is non-null and args are given. For example, "id %d" with 5
         * logs "id 5", while with no args the format is logged unchanged.
         */
        fun printErrStackTrace(tr: Throwable, format: String?, vararg args: Any?) {
            val msg = if (format == null || args.isEmpty()) format else String.format(format, *args)
            Logger.e(tag, msg, tr)
        }
    }

    interface Channel : Printer

    interface TagLogger : Printer

    /**
     * Implements both marker interfaces, so one entry serves wherever either type is expected.
     */
    open class LogEntry(override val tag: String) : Channel, TagLogger

    @JvmStatic
    fun tag(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun create(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun createEntry(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun newEntry(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun entry(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun tagged(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun forTag(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun getLogger(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun getInstance(tag: String): LogEntry = LogEntry(tag)

    @JvmStatic
    fun getInstance(): LogEntry = defaultEntry

    @JvmStatic
    fun getLogger(): LogEntry = defaultEntry

    @JvmStatic
    fun get(): LogEntry = defaultEntry

    @JvmStatic
    fun defaultEntry(): LogEntry = defaultEntry

    @JvmStatic
    fun logger(): LogEntry = defaultEntry

    @JvmStatic
    fun v(tag: String, msg: String?) {
        // toString turns a null message into the text "null", so Log always receives a string.
        lock.read { Log.v(tag, msg.toString()) }
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        lock.read { Log.d(tag, msg.toString()) }
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        lock.read { Log.i(tag, msg.toString()) }
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        lock.read { Log.w(tag, msg.toString()) }
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String?, tr: Throwable? = null) {
        lock.read { Log.e(tag, msg.toString(), tr) }
    }

    @JvmStatic
    fun log(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun printLog(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun logInfo(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun logError(tag: String, msg: String?) = e(tag, msg)

    @JvmStatic
    fun d(msg: String?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun i(msg: String?) = i(DEFAULT_TAG, msg)

    fun write(msg: String?) = i(msg)

    @JvmStatic
    fun e(msg: String?) = e(DEFAULT_TAG, msg)

    @JvmStatic
    fun log(msg: String?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    fun print(msg: String?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    fun verbose(msg: String?) = v(DEFAULT_TAG, msg)

    @JvmStatic
    fun debug(msg: String?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun info(msg: String?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    fun warn(msg: String?) = w(DEFAULT_TAG, msg)

    @JvmStatic
    fun error(msg: String?) = e(DEFAULT_TAG, msg)

    /**
     * Takes the throwable first, the reverse of the argument order of e.
     */
    @JvmStatic
    fun error(tr: Throwable?, msg: String?) = e(DEFAULT_TAG, msg, tr)
}
