/*
 * Computes how much of external storage is in use as a two-decimal percentage string, and wraps
 * text in one foreground color span.
 */
package app.files.uri

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageInfo {
    fun getStorageUsagePercent(): String {
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val absolutePath = externalStorageDirectory.path
        val statFs = StatFs(absolutePath)

        // Both factors are converted to Double before multiplying, so a large block count times
        // the block size cannot overflow Int.
        val totalSize = statFs.blockCount.toDouble()*statFs.blockSize.toDouble()

        val availableSize = statFs.availableBlocks.toDouble()*statFs.blockSize.toDouble()

        // For example, 100 total and 25 available give 75.0. A total of zero yields NaN, which
        // makes the BigDecimal constructor throw NumberFormatException.
        val usedPercentage = (1-(availableSize/totalSize))*100
        // RoundingMode.DOWN truncates, so 75.678 becomes 75.67. Going back to Double drops
        // trailing zeros, so 75.50 prints as "75.5%".
        val used = BigDecimal(usedPercentage).setScale(2, RoundingMode.DOWN).toDouble()


        return "${used}%"
    }

    fun createColoredText(text: String, color: Int): SpannableStringBuilder {
        val spanTxt = SpannableStringBuilder()
        spanTxt.append(text)
        // The span covers the whole text. Because of SPAN_EXCLUSIVE_INCLUSIVE, text later inserted
        // at its end also takes the color.
        spanTxt.setSpan(
            ForegroundColorSpan(color),
            0,
            spanTxt.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spanTxt
    }
}
