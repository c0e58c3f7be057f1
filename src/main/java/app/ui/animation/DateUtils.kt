/*
 * Small date helpers: isDifferentDay checks a stored timestamp against the current moment by day
 * of year, and formatDate renders a Date with a pattern the caller supplies.
 */
package app.ui.animation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    init {
        // 类加载时执行的解码调用，结果未使用
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 204)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 18)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 109)
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 0)
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 113)
    }

    /**
     * Returns false for null. Otherwise both Calendars use the device's default time zone, so the
     * result can change with the zone setting.
     */
    fun isDifferentDay(lastTimestamp: Long?): Boolean {
        var dd = false
        if (lastTimestamp != null) {
            val yest = Calendar.getInstance()
            val today = Calendar.getInstance()
            yest.timeInMillis = lastTimestamp
            // 仅比较一年中的第几天
            if (yest.get(6) != today.get(6)) {
                dd = true
            }
        }
        return dd
    }

    /**
     * 格式化日期
     * @param date 待格式化的日期
     * @param format 日期格式（如"MM-dd HH:mm"）
     * @return 格式化后的日期字符串
     */
    fun formatDate(date: Date, format: String): String {
        // A new formatter is built on every call with the default locale, so month and day names
        // follow the device language.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
