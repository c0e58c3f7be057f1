/*
 * Bridges a one-shot callback into a suspended coroutine by resuming it with the delivered result.
 */
package app.news.baidu

import app.download.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationConsumer<T>(private val continuation: Continuation<T>) : Callback2<T> {
    override fun accept(result: T) {
        continuation.resume(result)
    }
}
