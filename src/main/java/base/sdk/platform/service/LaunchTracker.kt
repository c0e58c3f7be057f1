package base.sdk.platform.service

import android.os.SystemClock

/** Marks the launch stages with the time since boot at which each was reached. */
object LaunchTracker {
    private val marks = LinkedHashMap<String, Long>()

    @JvmStatic
    fun mark(stage: String) {
        marks[stage] = SystemClock.elapsedRealtime()
    }
}
