package app.clean.fragment

import kotlinx.coroutines.delay

/**
 * Waits 700 ms, then reports success.
 */
class DelayedCleanCoroutine {
    suspend fun await(): Boolean {
        delay(700)
        return true
    }
}
