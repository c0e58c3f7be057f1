/*
 * Runs block, printing and swallowing any Throwable so callers continue.
 */
package app.network.retrofit

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScopeLaunchSuspend(block: suspend () -> Unit) {
    try {
        block.invoke()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
