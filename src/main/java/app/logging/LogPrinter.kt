/*
 * A sink for one log line: priority, tag, message text and an optional throwable.
 */
package app.logging

interface LogPrinter {

    fun print(priority: Int, tag: String, log: String, th: Throwable?)

}
