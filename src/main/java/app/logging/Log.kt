/*
 * Adds level-specific logging to TaggedLogger: each function prints through Logger.instance under
 * the logger's own tag and folds the call's tag into the message. For a logger tagged "App",
 * logi("Net", "ok") prints "Net,ok" at INFO under "App". The log overload taking Any? passes
 * tag.toString().
 */
package app.logging

import android.util.Log

fun TaggedLogger.log(tag: String, message: String, throwable: Throwable? = null) {
    Logger.instance.print(Log.DEBUG, this.tag, "$tag,$message", throwable)
}

fun TaggedLogger.logMessage(tag: String, message: String, throwable: Throwable? = null) = log(tag, message, throwable)

fun TaggedLogger.logi(tag: String, message: String, throwable: Throwable? = null) {
    Logger.instance.print(Log.INFO, this.tag, "$tag,$message", throwable)
}

fun TaggedLogger.logError(tag: String, message: String, throwable: Throwable? = null) {
    Logger.instance.print(Log.ERROR, this.tag, "$tag,$message", throwable)
}

fun log(logger: TaggedLogger, tag: String, message: String) = logger.log(tag, message)

/** Logs under the text of [tag], whatever it is. */
fun log(logger: TaggedLogger, tag: Any?, message: String) = logger.log(tag.toString(), message)
