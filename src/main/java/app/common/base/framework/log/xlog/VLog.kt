package app.common.base.framework.log.xlog

import base.framework.common.core.support.log.Logger
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The xlog logger's shared state: the lock that guards the appender (whoever copies or closes the
 * log files holds its write lock), the task that reopens the appender afterwards, and tagged loggers.
 */
object VLog {
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Reopens the appender after it was closed for a dump; none while no file appender is open. */
    @JvmField
    var pendingRunnable: Runnable? = null

    @JvmStatic
    fun getLogger(tag: String): Logger.LogEntry = Logger.tag(tag)
}
