package app.point.log

import app.shared.log.Logger

private val logger = Logger.tagged(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74))

fun log(prefix: String, message: String) {
    logger.log("$prefix $message")
}

/** The log of the app pages, by the name its callers use. */
object PointLog {
    fun log(prefix: String, message: String) = app.point.log.log(prefix, message)

    fun d(prefix: String, message: String) = app.point.log.log(prefix, message)
}
