package app.common.log

import base.framework.common.core.support.log.Logger

/** The app's [Logger] for callers that name its tagged entry as `AppLog.Tagged` (no typealias reaches a nested class). */
object AppLog {
    open class Tagged(tag: String) : Logger.LogEntry(tag)

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun debug(msg: String?) = Logger.debug(msg)
}
