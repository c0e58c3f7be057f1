package app.log

/**
 * The app's [base.framework.common.core.support.log.Logger] for callers that name its entry type as
 * `EventReportLogger.LogEntry` and log by level.
 */
object EventReportLogger {
    open class LogEntry(tag: String) : base.framework.common.core.support.log.Logger.LogEntry(tag) {
        fun logDebug(msg: String?) = d(msg)

        fun logWarn(msg: String?) = w(msg)
    }
}
