package app.launch.step

import app.main.core.download.Callback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class StartupDelayCoroutine(
    private val callback: Callback2,
    private val state: Ref.IntRef,
) {
    // Waits two seconds, then reports the value held at that moment.
    suspend operator fun invoke() {
        delay(2000L)
        callback.accept(state.element)
    }
}
