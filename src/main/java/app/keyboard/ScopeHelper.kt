/*
 * Runs suspend blocks fire-and-forget on one shared main-thread scope, printing any failure
 * instead of letting it propagate.
 */
package app.keyboard

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    @JvmField
    val scopeLazy = lazy { MainScope() }

    @JvmStatic
    fun <T> launch(
        f: suspend () -> T
    ): Job {
        return scopeLazy.value.launch {
            try {
                f()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
