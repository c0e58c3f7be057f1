/*
 * Refreshes the hot-list widgets once per minute. getTimeout computes the wait until the next
 * whole minute of the device clock and logs it. flush logs an entry, then calls
 * WidgetUpdater.update on the main thread.
 */
package app.news.appwidget.hot.worker

import app.logging.log
import app.config.DefaultTagLogger
import app.db.monitor.state.BaseRetryPolicy
import app.widget.hot.update.WidgetUpdater
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 定时更新热榜小部件
 */
class HotTimeWorker : BaseRetryPolicy() {
    // 延迟到下一个整分钟
    override fun getTimeout(attempt: Int): Long {
        // Reads only the second-of-minute field; milliseconds are ignored, so the wake-up can land
        // slightly after the minute boundary.
        val currentSeconds: Int = Calendar.getInstance().get(Calendar.SECOND)
        // Clamps the field to 0..59 so the delay below always stays between 1 and 60 seconds.
        val safeSeconds: Int =
            if (currentSeconds < 0) 0 else if (currentSeconds > 59) 59 else currentSeconds
        // At second 45 this gives 15, so 15000 ms is returned. At second 0 it gives a full 60,
        // never a zero delay.
        val secondsToNextMinute = 60 - safeSeconds
        val delaySeconds = secondsToNextMinute.toLong()
        val tag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 62)
        // The log text is assembled in this builder and ends with the computed delay in seconds.
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0Oo(byteArrayOf(), 115, builder, safeSeconds)
        DefaultTagLogger.instance.log(
            tag,
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 248))
                .append(delaySeconds).toString()
        )
        return delaySeconds * 1000L
    }

    override suspend fun flush(): Boolean {
        DefaultTagLogger.instance.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 248),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 186)
        )

        // Switches to the main thread for the widget update.
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
        }

        // Reports success even when update returns false after a failure.
        return true
    }
}
