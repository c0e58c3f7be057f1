/*
 * Counts calendar days between an epoch-millisecond time and now, whichever comes first. It
 * compares the default Calendar's year and day-of-year fields instead of dividing elapsed
 * milliseconds.
 */
package app.crash.report

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {
    // Number of calendar days between the given time and now
    fun daysBetween(timeMillis: Long): Int {
        var start = timeMillis
        var end = Date().time
        // Swapping makes start the earlier instant, so the result is never negative.
        if (start >= end) {
            val temp = start
            start = end
            end = temp
        }
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = start
        endCalendar.timeInMillis = end
        val startYear = startCalendar[Calendar.YEAR]
        val endYear = endCalendar[Calendar.YEAR]
        var i = 0
        // Across years, the start year gives its remaining days, each middle year 365 or 366, and
        // the end year its day-of-year; for example, day 364 of a 365-day year to day 2 of the
        // next gives 365 - 364 + 2 = 3.
        if (endYear > startYear) {
            val startDayOfYear = startCalendar[Calendar.DAY_OF_YEAR]
            val endDayOfYear = endCalendar[Calendar.DAY_OF_YEAR]
            var days: Int
            for (year in startYear..endYear) {
                days = if (year == startYear) {
                    if (GregorianCalendar().isLeapYear(startYear)) {
                        366 - startDayOfYear
                    } else {
                        365 - startDayOfYear
                    }
                } else if (year == endYear) {
                    endDayOfYear
                } else if (GregorianCalendar().isLeapYear(year)) {
                    366
                } else {
                    365
                }
                i += days
            }
        } else if (endYear == startYear) {
            // Within one year the day-of-year difference is the result, and time of day is
            // ignored.
            i = endCalendar[Calendar.DAY_OF_YEAR] - startCalendar[Calendar.DAY_OF_YEAR]
        }
        return i
    }

    /**
     * Runs once when the object is first accessed, and the call results are discarded.
     */
    init {
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 122)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 116)
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 28)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 217)
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 206)
    }
}
