package app.core.base.common.report.errors

import base.framework.common.core.support.log.Logger

/** Reports a caught error: logged at error level with its stack trace under [tag]. */
object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable, tag: String) {
        Logger.e(tag, throwable.message, throwable)
    }
}
