/*
 * Wraps click listeners so a tap less than 500 ms after the last accepted tap is dropped; the
 * other overloads all end in the first one.
 */
package app.core.util.view

import android.os.SystemClock
import android.view.View

private const val THROTTLE_INTERVAL_MS = 500L

fun View.setThrottledClickListener(listener: View.OnClickListener) {
    // The lambda captures this per-listener time; starting at 0 lets the first tap through.
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Taps at 1000, 1300 and 1600 ms: the second comes 300 ms after the last accepted tap and
        // is dropped, while the third runs.
        if (now - lastClickAt >= THROTTLE_INTERVAL_MS) {
            lastClickAt = now
            listener.onClick(view)
        }
    }
}

/** A throttled tap told to a callback (it hears no value). */
@Suppress("UNCHECKED_CAST")
fun <T> View.setThrottledClickListener(callback: app.download.Callback2<T>) {
    setThrottledClickListener(View.OnClickListener { callback.accept(null as T) })
}

fun View.onThrottledClick(action: (View) -> Unit) {
    setThrottledClickListener(View.OnClickListener { action(it) })
}
