/*
 * Sends log lines through one shared Logger, joining tag and message with a space.
 */
package app.mine.log

import logging.core.Logger

object LogUtil {
    private val logger = Logger.getLogger(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 221))
    fun log(tag: String, msg: String) {
        logger.record(StringBuilder(tag).append(" ").append(msg).toString())
    }
}
