package app.common.coroutine.support.task.util

import kotlinx.coroutines.delay

/** The scenes' timed step: waits the given milliseconds, then gives true. */
object Helper {
    suspend fun getTrue(millis: Long): Boolean {
        delay(millis)
        return true
    }
}
