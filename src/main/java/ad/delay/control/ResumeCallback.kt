/*
 * Resumes a suspended coroutine with the second callback argument, cast to Boolean, and ignores
 * the first.
 */
package ad.delay.control

import app.download.BiAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeCallback<T, O>(
    private val continuation: Continuation<Boolean>
) : BiAction<T, O> {

    override fun accept(t: T, u: O) {
        continuation.resume(u as Boolean)
    }

}
