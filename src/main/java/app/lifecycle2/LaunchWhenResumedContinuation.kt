package app.lifecycle2

import app.coroutine.pausing.dispatch.whenResumed
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps a block so it can be started later against the manager's lifecycle scope.
 */
class LaunchWhenResumedContinuation(
    private val scope: ExpressAdManager,
    private val block: suspend CoroutineScope.() -> Unit
) {
    // Runs the block once the scope's lifecycle is resumed
    suspend fun run() {
        scope.scope.whenResumed(block)
    }
}
