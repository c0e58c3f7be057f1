/*
 * Answers whether a log level is enabled by asking ArrayHelpers.isLoggable.
 */
package app.common.log

import ad.common.util.log.base.ArrayHelpers

object LogLevel {
    fun isEnabled(level: Int): Boolean = ArrayHelpers.isLoggable(level)
}
