/*
 * Wraps one named AppLog logger and joins the two arguments with a space in each info or error
 * message; log is another name for logInfo.
 */
package app.crash.report

import app.base.lib.common.util.log.AppLog

object Logger {
    val logger = AppLog.getLogger(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 53))
    
    fun logInfo(value: String, value2: String) {
        logger.info("$value $value2")
    }
    
    fun log(value: String, value2: String) = logInfo(value, value2)

    fun logError(value: String, value2: String) {
        logger.error("$value $value2")
    }
}
