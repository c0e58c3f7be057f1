/*
 * Formats epoch milliseconds in the default locale and time zone: formatTime as 24-hour
 * hour:minute followed by a space, formatDate as year/month/day.
 */
package app.core.base.lib.text.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SizeFormatter {

    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm ", Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(millis))
}
