/*
 * Receives the load outcome, logs it and maps it through a hidden call. It then resumes the caller
 * at once, or, while the loading flag is still true, stores the result in the activity for
 * LoadingObserver to deliver later.
 */
package app.scene.viewmodel

import app.download.Callback2
import app.util.DebugLog
import app.guard.calls.internal.impl.HiddenCalls
import app.guard.strings.internal.impl.StringCodec
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import app.scenes2.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoadingResultConsumer(
    private val activity: ScenesActivity,
    private val continuation: Continuation<Boolean>
) : Callback2<Any?> {
    override fun accept(value: Any?) {
        // A null or non-Boolean value throws at this cast.
        val loaded = value as Boolean
        DebugLog.logError(
            ooOO0.oOooO0(byteArrayOf(), 163), StringCodec.decode(byteArrayOf(), 174) + loaded
        )
        val result = HiddenCalls.invokeForBoolean(byteArrayOf(), 11, loaded)
        // While loading is still shown, the result is kept for later delivery
        when (activity.viewModel.loading.value) {
            true -> {
                // This flag tells LoadingObserver that a stored result is waiting in firstLaunch.
                activity.loading = true
                activity.firstLaunch = result
            }
            null -> continuation.resume(result)
            false -> continuation.resume(result)
        }
    }
}
