/*
 * Turns text into a SpannableString with a fixed dip font size on the first occurrence of each
 * given word; applyHighlight adds a SpanHelper span only when its flag is set.
 */
package app.util2

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.support.span.style.SpanHelper

fun applyHighlight(s: SpannableString, highlight: Boolean, start: Int, end: Int) {
    if (highlight) {
        SpanHelper.applySpan(1, s, start, end, 33)
    }
}


fun buildHighlight(
    text: String,
    highlights: Array<String?>,
    fontSizePx: Int
): SpannableString {
    val list = highlights.copyOf()
    val sp = android.text.SpannableString(text)
    // With fontSizePx zero or below, the text comes back with no spans.
    if (fontSizePx > 0) {
        for (word in list) {
            word ?: continue
            val idx = text.indexOf(word)
            if (idx < 0) return sp
            val end = idx + word.length
            sp.setSpan(AbsoluteSizeSpan(fontSizePx, true), idx, end, 33)
            applyHighlight(sp, false, idx, idx + word.length)
        }
    }
    return sp
}
