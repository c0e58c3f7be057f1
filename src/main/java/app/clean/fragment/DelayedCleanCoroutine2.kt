package app.clean.fragment

import kotlinx.coroutines.delay

internal class DelayedCleanCoroutine2 : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
