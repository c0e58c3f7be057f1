package app.db.monitor.state

/**
 * A background task that [ProxyWorker] runs and, after [getTimeout], runs again.
 */
abstract class BaseRetryPolicy {

    open fun isEnabled(): Boolean = true

    /** Milliseconds until the next run; [attempt] counts the failed runs in a row. Negative: no next run. */
    open fun getTimeout(attempt: Int): Long = timeout(attempt)

    open fun timeout(attempt: Int): Long = -1L

    /** The work of one run: true when it succeeded. */
    open suspend fun flush(): Boolean = syncTracking()

    open suspend fun syncTracking(): Boolean = false
}
