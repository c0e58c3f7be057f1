/*
 * Counts the days elapsed since a millisecond timestamp and rounds any partial day up.
 */
package app.ui.style

import kotlin.math.ceil

object TimeUtils {
    init {
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 179)
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 61)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 72)
    }

    /**
     * 计算时间戳距离当前的天数
     * @param timestamp 时间戳（毫秒）
     * @return 距离当前的天数（向上取整）
     */
    @JvmStatic
    fun daysSince(timestamp: Long?): Int {
        // A null timestamp counts as zero days.
        if (timestamp == null) return 0
        val currentTime = System.currentTimeMillis()
        // 8.64E7 ms is one day, so a time 36 hours ago gives 1.5, which rounds up to 2. A time 12
        // hours ahead gives -0.5, which becomes 0.
        return ceil((currentTime - timestamp).toDouble() / 8.64E7f).toInt()
    }
}
