package app.core.util.view

import android.os.SystemClock
import android.view.View

private const val THROTTLE_INTERVAL_MS = 500L

fun View.setThrottledClickListener(listener: View.OnClickListener) {
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= THROTTLE_INTERVAL_MS) {
            lastClickAt = now
            listener.onClick(view)
        }
    }
}

fun View.onThrottledClick(action: (View) -> Unit) {
    setThrottledClickListener(View.OnClickListener { action(it) })
}
