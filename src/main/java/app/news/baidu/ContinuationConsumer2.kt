/*
 * Bridges a callback into a suspended coroutine: the value given to accept is cast to a
 * task-descriptor resource and resumes the held continuation.
 */
package app.news.baidu

import app.download.Callback2
import app.download.Resource
import app.session.model.TaskDescriptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationConsumer2<T>(
    val continuation: Continuation<Resource<List<TaskDescriptor>>>
) : Callback2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        // The cast is unchecked, so a value of another type fails later, where the list is read.
        val resource = t as Resource<List<TaskDescriptor>>
        continuation.resume(resource)
    }
}
