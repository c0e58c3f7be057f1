/*
 * Opens AndroidDataActivity and checks that its description shows the full string resource, styled
 * by exactly one size span, one colour span and one bold span. All three must cover just the boost
 * word within it. A click on the root layout must then finish the activity.
 */
package app.androiddata

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

/** The Android/data guide page, started as its route's target would be. */
@RunWith(RobolectricTestRunner::class)
class AndroidDataActivityTest {

    @Test
    fun theGuideHighlightsTheBoostWordAndATapAnywhereClosesIt() {
        val activity = Robolectric.buildActivity(AndroidDataActivity::class.java).setup().get()
        val desc = activity.findViewById<TextView>(R.id.desc)
        val text = desc.text as Spanned
        val full = activity.getString(R.string.rp_click_here_and_start)
        val word = activity.getString(R.string.rp_boosting)
        assertEquals(full, text.toString())
        // The styled range is located by searching the full text for the word, so the spans must
        // start at its first occurrence and end after its length.
        val start = full.indexOf(word)
        val end = start + word.length

        // single() fails on zero or several spans of a type, so each style must be applied exactly
        // once.
        val size = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single()
        // 22 is in dip units, as the span's dip flag confirms below.
        assertEquals(22, size.size)
        assertTrue(size.dip)
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The expected colour is parsed from a decoded colour string, the same way the page must
        // set it.
        assertEquals(Color.parseColor(StringDecoder.decode(byteArrayOf(), 138)), color.foregroundColor)
        val style = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, style.style)
        for (span in listOf(size, color, style)) {
            assertEquals(start, text.getSpanStart(span))
            assertEquals(end, text.getSpanEnd(span))
        }

        // Checked before the click so the finish is shown to come from the tap.
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.root_layout).performClick()
        assertTrue(activity.isFinishing)
    }
}
