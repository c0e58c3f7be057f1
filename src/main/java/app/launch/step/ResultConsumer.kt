/*
 * Logs the value in the source callback's captured field together with the integer it receives,
 * then resumes the waiting coroutine with true whatever that integer is.
 */
package app.launch.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.common.callback.Callback2
import app.launch.util.log.LaunchLogger

class ResultConsumer(private val source: LaunchActivity.PermissionCheckCallback, private val continuation: Continuation<Boolean>) : Callback2<Int> {
    override fun accept(t: Int) {
        LaunchLogger.getInstance().info(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 147) + source.captured.get() + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38) + t)
        continuation.resume(true)
    }
}
