package app.util

import android.net.TrafficStats
import android.os.SystemClock
import android.text.format.Formatter
import app.R
import app.context.AppContext

/** The device's download speed: bytes received between two samples of the system's counter. */
object TrafficSpeed {

    private var lastRxBytes = -1L
    private var lastTimeMillis = 0L

    /** Bytes per second received since the previous call; 0 on the first call or without a counter. */
    @JvmStatic
    @Synchronized
    fun rxSpeed(): Long {
        val now = SystemClock.elapsedRealtime()
        val rxBytes = TrafficStats.getTotalRxBytes()
        val speed = if (lastRxBytes < 0 || rxBytes < lastRxBytes || now <= lastTimeMillis) {
            0L
        } else {
            (rxBytes - lastRxBytes) * 1000 / (now - lastTimeMillis)
        }
        lastRxBytes = rxBytes
        lastTimeMillis = now
        return speed
    }

    /** The speed's level as the widget names it: slow below 100 KB/s, fast from 1 MB/s. */
    @JvmStatic
    fun speedLevel(speed: Long): String = AppContext.getAppContext().getString(
        when {
            speed < 100 * 1024 -> R.string.traffic_speed_slow
            speed < 1024 * 1024 -> R.string.traffic_speed_normal
            else -> R.string.traffic_speed_fast
        }
    )

    /** The speed as a short size per second, e.g. "1.2 MB/s". */
    @JvmStatic
    fun formatBytes(speed: Long): String =
        Formatter.formatShortFileSize(AppContext.getAppContext(), speed) + "/s"
}
