/*
 * Supplies a cleanup helper's card, step list and default setup by overriding BaseCleanupHelper
 * hooks. createInfo builds a card Token whose spannable text enlarges and colours the first match
 * of a highlight phrase. getDialogConfig returns three steps that each wait 700 ms and report
 * success. getExcludedIds extends the base list with ids 22 and 2.
 */
package antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.cleanup.helper.BaseCleanupHelper
import app.common.codec.TextDecoder
import app.common.span.SpanHelper
import app.databinding.DrawableIds
import app.model3.ActionStep
import app.model3.DefaultIcon
import app.model3.ItemGroup
import app.model3.Resolution
import app.model3.Token
import app.model3.Triple
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class NewsViewModel : BaseCleanupHelper() {

    override fun createInfo(): Token {
        val content = TextDecoder.decode(byteArrayOf(), 203)
        val highlight = TextDecoder.decode(byteArrayOf(), 221)
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 177))
        // Enlarge and colour the highlighted part of the text
        val spannable = SpannableString(content)
        // Color.parseColor throws on an unparseable string instead of returning 0, so this check
        // skips the spans only when the parsed colour is fully transparent black.
        if (highlightColor != 0) {
            // Only the first occurrence is styled; when the phrase is absent, indexOf gives -1 and
            // the text stays plain.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // The end index is exclusive: a start of 10 with a 5-character highlight covers
                // indices 10 to 14.
                val end = highlight.length + start
                // The size is 30 density-independent pixels, because the second argument is true.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColorSpan(highlightColor, spannable, start, highlight.length + start, 33)
                SpanHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
            }
        }
        // The leading 22 is also one of the ids that getExcludedIds adds.
        return Token(
            22,
            TextDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 28),
            "",
            TextDecoder.decode(byteArrayOf(), 77),
            TextDecoder.decode(byteArrayOf(), 212),
            TextDecoder.decode(byteArrayOf(), 159),
            TextDecoder.decode(byteArrayOf(), 35),
            cardiconDefault = DefaultIcon.DEFAULT,
            gameType = spannable,
            isTooltipEnabled = false
        )
    }

    override fun getIconRes() = DrawableIds.ic_saving_function

    /**
     * The ids are appended to the list the base returns, and duplicates are not filtered out.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(22, 2))
    }

    override fun getDialogConfig(): ItemGroup {
        val steps = mutableListOf<ActionStep>()

        // Each step suspends for 700 ms and then returns true, so the three steps take about 2.1 s
        // if they run one after another.
        steps.add(
            ActionStep(StringDecoder.decode(byteArrayOf(), 204)) {
                delay(700)
                true
            }
        )

        steps.add(
            ActionStep(StringDecoder.decode(byteArrayOf(), 116)) {
                delay(700)
                true
            }
        )

        steps.add(
            ActionStep(TextDecoder.decode(byteArrayOf(), 109)) {
                delay(700)
                true
            }
        )

        return ItemGroup(StringDecoder.decode(byteArrayOf(), 202), "", steps)
    }

    /**
     * The two Resolution ranges meet at 68, with the first ending where the second begins.
     */
    override fun createDefaultConfig(): Triple {
        return Triple(
            "",
            TextDecoder.decode(byteArrayOf(), 204),
            null,
            Resolution(0, 68),
            Resolution(68, 114)
        )
    }
}
