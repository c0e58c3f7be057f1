/*
 * Resumes the held continuation with the received Boolean; a null or non-Boolean value throws
 * before the resume.
 */
package app.launch.step

import app.main.core.download.Callback2
import kotlin.coroutines.Continuation

class ResumeContinuationConsumer<T>(
    private val continuation: Continuation<*>,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        value as Boolean
        (continuation as Continuation<Boolean>).resumeWith(Result.success(value))
    }
}
