/*
 * Supplies the settings for one BaseCleanupHelper screen through overrides. These cover a
 * three-step progress dialog, a default config, an icon, an extra excluded id and an info Token.
 * The token's id 23 is the same id added to the excluded list. Its gameType is a SpannableString
 * in which one looked-up substring gets size, colour and style spans.
 */
package antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.codec.ByteStringLookup
import ResourceIds.StringDecoder.spans.util.SpanHelper
import app.cleanup.helper.BaseCleanupHelper
import app.databinding.DrawableIds
import app.model3.ActionStep
import app.model3.DefaultConfig
import app.model3.DefaultIcon
import app.model3.ItemGroup
import app.model3.Resolution
import app.model3.Token
import kotlinx.coroutines.delay
import setupClickListeners.Strings.StringDecoder.text.StringDecoder

class AntivirusScenes : BaseCleanupHelper() {
    override fun getDialogConfig() = ItemGroup(
        first = (StringDecoder.decode(byteArrayOf(), 114)), second = "",
        items = mutableListOf<ActionStep>().apply {
            // Each step suspends for 700 ms and then always reports true, so running all three one
            // after another takes about 2.1 s and never fails.
            add(ActionStep(StringDecoder.decode(byteArrayOf(), 60)) { delay(700L); true })
            add(ActionStep(ByteStringLookup.lookup(byteArrayOf(), 168)) { delay(700L); true })
            add(ActionStep(StringDecoder.decode(byteArrayOf(), 188)) { delay(700L); true })
        }
    )

    /**
     * The two Resolution values meet at 63, so the first range ends where the second begins.
     */
    override fun createDefaultConfig() = (DefaultConfig("", (StringDecoder.decode(byteArrayOf(), 199)), null, Resolution(0, 63), Resolution(63, 93)))

    override fun getIconRes(): Int {
        return DrawableIds.ic_antivirus_function
    }

    override fun getExcludedIds() = super.getExcludedIds().apply {
        // apply hands back the parent's own list after adding 23, so whatever the parent already
        // excludes stays in place.
        addAll(mutableListOf(23))
    }

    override fun createInfo() = (Token(
        23,
        (StringDecoder.decode(byteArrayOf(), 16)),
        (StringDecoder.decode(byteArrayOf(), 139)),
        (ByteStringLookup.lookup(byteArrayOf(), 59)),
        "",
        (ByteStringLookup.lookup(byteArrayOf(), 207)),
        (StringDecoder.decode(byteArrayOf(), 83)),
        (StringDecoder.decode(byteArrayOf(), 40)),
        (ByteStringLookup.lookup(byteArrayOf(), 84)),
        cardiconDefault = DefaultIcon.DEFAULT,
        gameType = run {
            val content = ByteStringLookup.lookup(byteArrayOf(), 160)
            val highlight = ByteStringLookup.lookup(byteArrayOf(), 150)
            val highlightColor = Color.parseColor(ByteStringLookup.lookup(byteArrayOf(), 195))
            val text = SpannableString(content)
            // Color.parseColor throws on an unparseable string. A parsed value of 0 skips all
            // styling and leaves plain text.
            if (highlightColor != 0) {
                // Enlarge, colour and bold the first occurrence of the highlighted part
                val start = content.indexOf(highlight)
                // indexOf gives -1 when the highlight is absent, so no span is set. An empty
                // highlight gives 0 and an empty range.
                if (start >= 0) {
                    // For example, content "scan 5 files" with highlight "5" gives start 5 and end
                    // 6, so every span covers just that character.
                    val end = highlight.length + start
                    // The true argument makes 30 a size in dip rather than in pixels.
                    text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanHelper.setColorSpan(highlightColor, text, start, highlight.length + start, 33)
                    SpanHelper.setStyleSpan(1, text, start, highlight.length + start, 33)
                }
            }
            text
        },
        isTooltipEnabled = true
    ))
}
