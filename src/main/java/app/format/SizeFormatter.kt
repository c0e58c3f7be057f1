/*
 * Turns a byte count into a value text and a unit from B to TB. It divides by 1024 until the value
 * drops below 1024 or TB is reached. formatFileSize joins the two results, and the other entry
 * points each return one of them.
 */
package app.format

import java.util.Locale

object SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    enum class SizeLevel { SMALL, MEDIUM, LARGE }

    private fun scaleOf(bytes: Long): Int {
        var value = bytes.toDouble()
        var index = 0
        while (value >= 1024 && index < UNITS.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    @JvmStatic
    fun formatValue(bytes: Number): String {
        val size = bytes.toLong()
        val index = scaleOf(size)
        // A count below 1024, or a negative one, is shown whole. For example, 1536 gives index 1
        // and "1.5" in a dot-decimal locale, so formatFileSize reads "1.5KB".
        if (index == 0) {
            return size.toString()
        }
        var value = size.toDouble()
        repeat(index) { value /= 1024 }
        return String.format(Locale.getDefault(), "%.1f", value)
    }

    @JvmStatic
    fun formatUnit(bytes: Number): String = UNITS[scaleOf(bytes.toLong())]

    @JvmStatic
    fun formatSize(bytes: Number): String = formatValue(bytes)

    @JvmStatic
    fun formatNumber(bytes: Number): String = formatValue(bytes)

    @JvmStatic
    fun formatAmount(bytes: Number): String = formatValue(bytes)

    @JvmStatic
    fun formatCount(bytes: Number): String = formatUnit(bytes)

    @JvmStatic
    fun formatSpeed(bytes: Number): String = formatUnit(bytes)

    @JvmStatic
    fun formatFileSize(bytes: Number): String = formatValue(bytes) + formatUnit(bytes)
}
