package app.common.base.shared.util.log

/**
 * The app's [base.framework.common.core.support.log.Logger] for callers that name its entry type as `Logger.LogEntry`:
 * not a typealias, as Kotlin reaches no nested class through one.
 */
object Logger {
    open class LogEntry(tag: String) : base.framework.common.core.support.log.Logger.LogEntry(tag)

    @JvmStatic
    fun tag(tag: String): LogEntry = LogEntry(tag)
}
