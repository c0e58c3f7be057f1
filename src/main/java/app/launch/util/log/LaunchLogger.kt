/*
 * Creates the Launch-tagged entry once and gives that same entry to every caller of getInstance.
 */
package app.launch.util.log

import base.framework.common.core.support.log.Logger

/** The launch steps' log. */
object LaunchLogger {
    private val entry = Logger.tag("Launch")

    @JvmStatic
    fun getInstance(): Logger.LogEntry = entry
}
