/*
 * Wraps a string in a SpannableStringBuilder whose full length carries a single
 * ForegroundColorSpan in the given color.
 */
package app.ui.style

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColoredText {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(text)
            // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end later take on the color,
            // while text inserted at the start does not.
            setSpan(
                ForegroundColorSpan(color),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }
}
