package antivirus.scenes.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.databinding.DrawableIds
import app.cleanup.helper.BaseCleanupHelper
import app.model3.ActionStep
import app.model3.ItemGroup
import app.model3.Resolution
import app.model3.Token
import app.model3.Triple
import common.codec.TextDecoder
import common.span.SpanHelper
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

/**
 * Supplies the pieces a BaseCleanupHelper subclass overrides: an info token, a default config, a
 * dialog of timed steps and an icon.
 */
class CameraCheckScene : BaseCleanupHelper()
{
    override fun getExcludedIds(): MutableList<Int>
        {
            // Starts from the base class's exclusions and appends 6, the same id passed as the
            // first Token argument below; the list from super is mutated and returned.
            val list = super.getExcludedIds()
            list.addAll(mutableListOf(6))
            return list
        }

    /**
     * If the keyword is found in the content and the parsed color is not 0, its span gets three
     * styles. For example, a keyword of length 3 at index 4 styles the range [4, 7).
     */
    override fun createInfo(): Token
    {
        val name = StringDecoder.decode(byteArrayOf(), 58)
        val displayName = StringDecoder.decode(byteArrayOf(), 178)
        val permissions = StringDecoder.decode(byteArrayOf(), 62)
        val summary = StringDecoder.decode(byteArrayOf(), 216)
        val alignment = StringDecoder.decode(byteArrayOf(), 165)
        val image = TextDecoder.decode(byteArrayOf(), 194)
        val status = StringDecoder.decode(byteArrayOf(), 11)
        val content = TextDecoder.decode(byteArrayOf(), 105)
        val keyword = TextDecoder.decode(byteArrayOf(), 50)
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so a bad
        // value fails here before any span is set.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 40))
        val highlightedContent = SpannableString(content)
        // Highlights the first occurrence of the keyword inside the content text
        if (highlightColor != 0) {
            val start = content.indexOf(keyword)
            if (start >= 0) {
                val end = keyword.length + start
                // The true flag makes 30 a dip size, and EXCLUSIVE_EXCLUSIVE keeps text typed at
                // either edge out of the span.
                highlightedContent.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setForegroundColor(highlightColor, highlightedContent, start, keyword.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyle(1, highlightedContent, start, keyword.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The styled text goes in as gameType, and the tooltip is turned off.
        return Token(6, name, displayName, permissions, "", summary, alignment, image, status, gameType = highlightedContent, isTooltipEnabled = false)
    }

    override fun createDefaultConfig(): Triple
    {
        return Triple("", StringDecoder.decode(byteArrayOf(), 227), null, Resolution(0, 35), null)
    }

    override fun getDialogConfig(): ItemGroup
    {
        // Each step suspends 700 ms and then returns true, so the three steps never fail and take
        // about 2.1 s if run in sequence.
        val steps = arrayListOf(
            ActionStep(StringDecoder.decode(byteArrayOf(), 76)) { delay(700); true },
            ActionStep(TextDecoder.decode(byteArrayOf(), 14)) { delay(700); true },
            ActionStep(TextDecoder.decode(byteArrayOf(), 85)) { delay(700); true })

        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 111),
            "",
            steps
        )
    }

    override fun getIconRes(): Int
    {
        return DrawableIds.ic_camera_function
    }
}
