package app.core.util

import android.os.SystemClock

/**
 * Provides utilities to constraint the frequency of an arbitrary action.
 */
class ThrottleTimer {
    @JvmField
    var lastTimestamp: Long = 0

    /**
     * Checks if more than intervalMillis has elapsed since the last time markNow was called.
     * If so, or if markNow has never been called, calls markNow.
     * @return The time elapsed since the last call to markNow in milliseconds, 0 if markNow had
     * never been called, or -1 if no more than intervalMillis has elapsed since the last call to
     * markNow.
     */
    fun checkInterval(intervalMillis: Long): Long {
        val elapsed = elapsedMillis
        if (elapsed != -1L && elapsed <= intervalMillis) {
            return -1
        }
        markNow()
        return java.lang.Math.max(elapsed, 0)
    }

    /**
     * Marks "now" for *this* timer object. This is used with [checkInterval].
     * Use elapsedMillis to peek at the time without recording now.
     */
    fun markNow(): Long {
        lastTimestamp = SystemClock.elapsedRealtime()
        return lastTimestamp
    }

    /**
     * Returns the number of millis elapsed since markNow was last called or -1 if markNow was never
     * called.
     */
    val elapsedMillis: Long
        get() {
            if (lastTimestamp == 0L) {
                return -1
            }
            val now = SystemClock.elapsedRealtime()
            return java.lang.Math.abs(lastTimestamp - now)
        }
}
