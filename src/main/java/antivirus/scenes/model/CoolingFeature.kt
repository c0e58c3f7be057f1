/*
 * Defines a cooling feature that builds its Token from decoded strings and styles one highlighted
 * phrase inside the content text. It adds two ids to the inherited exclusion list and shows its
 * screen by committing a CoolDownFragment. The caller's Boolean callback is passed on to that
 * fragment, and the feature also supplies a default config and an icon drawable.
 */
package antivirus.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.cleanup.helper.BaseCleanupHelper
import app.core.span.SpanUtils
import app.core.text.StringBuilderDecoder
import app.crash.report.FragmentCommitHelper
import app.download.Callback2
import app.model3.Resolution
import app.model3.Token
import app.model3.Triple
import app.scenes.cooldown.CoolDownFragment
import lib.strings.Strings

class CoolingFeature : BaseCleanupHelper() {
    override fun createInfo(): Token {
        val key = StringBuilderDecoder.decode(byteArrayOf(), 109)
        val title = Strings.decode(byteArrayOf(), 62)
        val subtitle = Strings.decode(byteArrayOf(), 54)
        val stat1 = StringBuilderDecoder.decode(byteArrayOf(), 110)
        val stat1Unit = StringBuilderDecoder.decode(byteArrayOf(), 100)
        val stat2 = Strings.decode(byteArrayOf(), 241)
        val stat2Unit = StringBuilderDecoder.decode(byteArrayOf(), 143)
        val detail = Strings.decode(byteArrayOf(), 93)
        val content = StringBuilderDecoder.decode(byteArrayOf(), 148)
        val highlight = Strings.decode(byteArrayOf(), 60)
        // parseColor throws IllegalArgumentException for text it cannot parse. A parsed value of
        // 0, which is fully transparent black, skips all highlight styling.
        val color = Color.parseColor(StringBuilderDecoder.decode(byteArrayOf(), 45))
        val spannable = SpannableString(content)
        if (color != 0) {
            // indexOf returns -1 when the highlight is absent. In that case the content stays
            // plain, but the Token is still built.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // For content "abc XYZ" and highlight "XYZ", start is 4 and end is 7, so the spans
                // cover exactly those three characters. AbsoluteSizeSpan with dip set to true
                // sizes them at 30dp.
                val end = start + highlight.length
                // Enlarge, colour and embolden the highlighted part of the content
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.applyColorSpan(
                    color,
                    spannable,
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.applyStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // highlightText receives the spannable whether or not any spans were applied.
        return Token(
            2,
            key,
            title,
            subtitle,
            stat1,
            stat1Unit,
            stat2,
            stat2Unit,
            detail,
            highlightText = spannable,
            figureIt = false
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The ids are appended to whatever list the parent returns, so a value already present
        // there appears twice.
        return super.getExcludedIds().apply {
            addAll(listOf(2, 13))
        }
    }

    override fun showFragment(
        activity: FragmentActivity, container: ViewGroup, listener: Callback2<Boolean>
    ) {
        val fragment = CoolDownFragment()
        // The listener is set before the commit, so it is in place before the fragment's lifecycle
        // starts.
        fragment.listener = listener
        // The fragment is placed into the container's id with an empty tag.
        FragmentCommitHelper.commit(activity.supportFragmentManager, fragment, container.id, "")
    }

    /**
     * The default config has no notification id. Its content range begins at 66, where the
     * gradient range ends.
     */
    override fun createDefaultConfig(): Triple = Triple(
        name = "",
        icon = StringBuilderDecoder.decode(byteArrayOf(), 90),
        notificationId = null,
        gradient = Resolution(0, 66),
        contentGradient = Resolution(66, 92)
    )

    override fun getIconRes(): Int = R.drawable.ic_cooling_function
}
