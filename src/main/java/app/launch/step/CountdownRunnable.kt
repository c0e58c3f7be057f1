/*
 * Logs the shared remaining count, then resumes the waiting coroutine with true only once that
 * count has reached zero or gone below it; otherwise it does nothing.
 */
package app.launch.step

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.launch.util.log.LaunchLogger

class CountdownRunnable(private val remaining: AtomicInteger, private val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        LaunchLogger.getInstance().debug(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 144).toString() + remaining.get())
        if (remaining.get() <= 0) {
            continuation.resume(true)
        }
    }
}
