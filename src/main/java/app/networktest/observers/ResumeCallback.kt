/*
 * Logs the Boolean passed to the callback and resumes the stored continuation with it, so the
 * suspended caller gets that value as its result.
 */
package app.networktest.observers

import app.download.Callback2
import app.util.DebugLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import setupClickListeners.strings.codec.bytes.StringDecoder

class ResumeCallback<T>(val continuation: Continuation<Boolean>) : Callback2<T> {
    override fun accept(t: T) {
        // The cast throws for a value of any other type, and then the continuation is never
        // resumed.
        val success = t as Boolean
        DebugLog.logInfo(
            StringDecoder.StringDecoder(byteArrayOf(), 93),
            StringDecoder.StringDecoder(byteArrayOf(), 229) + success
        )
        continuation.resume(success)
    }
}
