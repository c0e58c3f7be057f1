package app.base.kit.coroutine.util.time

import kotlinx.coroutines.delay

/**
 * Suspends the coroutine for [millis] milliseconds.
 */
suspend fun delayMillis(millis: Long) = delay(millis)
