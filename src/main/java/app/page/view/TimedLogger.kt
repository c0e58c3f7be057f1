/*
 * Keeps timing and lifecycle flags for one ad session and sends state changes to the main thread.
 * runOnMain wraps the state, this object and a message in a ResultCallback, then either runs it at
 * once or posts it through mainHandler.
 */
package app.page.view

import android.os.Handler
import android.os.Looper
import app.ad.media.AdState
import java.util.concurrent.atomic.AtomicBoolean

abstract class TimedLogger : TimeoutTimer() {
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Captured at construction, so getElapsedTime counts from creation. For example, an object
     * created at 1000 ms and read at 1250 ms gives 250.
     */
    val startTime = System.currentTimeMillis()
    var tag = AdState.IDLE
    val started = AtomicBoolean(false)
    val resumed = AtomicBoolean(false)
    val closed = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    var finished = AtomicBoolean(false)
    var paused = AtomicBoolean(false)
    var stopped = AtomicBoolean(false)
    var destroyed = AtomicBoolean(false)
    var attached = AtomicBoolean(false)

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            app.setupClickListeners.Strings.StringDecoder.StringDecoder.decode(
                byteArrayOf(),
                20
            )
        }
    }

    open fun setTag(status: AdState, message: String) {
        this.tag = status
    }

    /** Called after [setTag] with each new state; sessions act on it. */
    open fun onStateChanged(state: AdState, reason: String) {
    }

    fun runOnMain(status: AdState, message: String = "") {
        val stateAction = ResultCallback(status, this, message)

        // On the main looper the callback runs before runOnMain returns. From other threads it
        // runs later, in the order it was posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateAction.accept(true)
        } else {
            mainHandler.post(MainThreadRunnable(stateAction))
        }
    }

    fun getElapsedTime() = System.currentTimeMillis() - startTime
    fun isClosed() = closed.get()
}
