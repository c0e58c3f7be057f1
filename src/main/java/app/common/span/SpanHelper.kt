/*
 * Attaches text spans to a Spannable over start to end with the caller's flags. Every colour
 * method ends in setColorSpan, which sets one ForegroundColorSpan, and every style method ends in
 * setStyleSpan, which sets one StyleSpan of a typeface style. The other names pass their arguments
 * on unchanged, so they behave identically. highlight wraps the text in a new SpannableString and
 * colours each occurrence of each non-empty key through setColorSpan; create and span return its
 * result.
 */
package app.common.span

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanHelper {

    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setForegroundColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)

    @JvmStatic
    fun setForegroundSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)

    @JvmStatic
    fun applyColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic
    fun setStyle(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        setStyleSpan(style, spannable, start, end, flags)

    @JvmStatic
    fun applyStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        setStyleSpan(style, spannable, start, end, flags)

    @JvmStatic
    fun applySpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        setStyleSpan(style, spannable, start, end, flags)

    @JvmStatic
    fun highlight(text: String, keys: Array<String>, color: Int): SpannableString {
        val span = SpannableString(text)
        for (key in keys) {
            // An empty key would match at the same index forever and never advance, so it is
            // skipped.
            if (key.isEmpty()) continue
            var start = text.indexOf(key)
            while (start >= 0) {
                // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later inserted at
                // either edge of the match.
                setColorSpan(color, span, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the whole match, so one key's matches never overlap:
                // "aa" in "aaaa" colours 0 to 2 and 2 to 4, not 1 to 3.
                start = text.indexOf(key, start + key.length)
            }
        }
        return span
    }

    @JvmStatic
    fun create(text: String, keys: Array<String>, color: Int): SpannableString = highlight(text, keys, color)

    @JvmStatic
    fun span(text: String, keys: Array<String>, color: Int): SpannableString = highlight(text, keys, color)
}
