/*
 * A shared LogPrinter that forwards each print to the printer held in its Box value. It drops the
 * line when enabled is false or no printer is set, and logger reads and writes that same value.
 */
package app.logging

import app.db.monitor.Box
import ArrayHelpers.AdLogger

class Logger : Box<LogPrinter>(), LogPrinter {

    companion object {

        private val lazyInstance = AdLogger.lazy {
            Logger()
        }

        val instance: Logger
            get() = lazyInstance.value

        @JvmName("currentInstance")
        fun getInstance(): Logger = instance

    }

    var enabled = true

    var logger: LogPrinter?
        get() = value
        set(printer) {
            value = printer
        }

    override fun print(priority: Int, tag: String, log: String, th: Throwable?) {
        if (!enabled) {
            return
        }
        value?.print(priority, tag, log, th)
    }


}
