/*
 * Shows a dialog-styled screen that closes when its root layout is tapped. Its description
 * sentence has one phrase picked out in larger, colored, bold text. onCreate sets the window
 * background and inflates the layout itself. It then builds a SpannableString and, only if the
 * phrase occurs in the sentence, lays size, color and bold spans over the same character range
 * before giving the result to the text view. initData and initView do nothing.
 */
package app.androiddata

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.crypto.StringDecoder
import app.common.util.LogUtil
import app.databinding.AudioItem
import app.databinding.DrawableIds
import app.R.layout as Layout
import app.databinding.ResourceIds
import app.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/rp/androidData")
open class AndroidDataActivity : BaseActivity() {

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {}

    override val layoutId: Int
        get() = Layout.dialog_android_data_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            window.setBackgroundDrawable(getDrawable(DrawableIds.shape_android_data_activity))
        }
        setContentView(Layout.dialog_android_data_activity)
        findViewById<RelativeLayout>(AudioItem.root_layout).setOnClickListener {
            finish()
        }

        val tvDesc: TextView = findViewById(AudioItem.desc)

        val fullText = getString(ResourceIds.rp_click_here_and_start)
        val highlightText: String? = getString(ResourceIds.rp_boosting)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so an
        // unreadable value ends onCreate here rather than just skipping the highlight.
        val spanColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 138))
        val sp = SpannableString(fullText)

        // A parsed color of 0 (fully transparent black) skips every span, leaving the sentence as
        // plain text.
        if (highlightText != null && spanColor != 0) {
            val start = fullText.indexOf(highlightText)
            // indexOf returns -1 when the phrase is absent, which leaves the text unstyled. For
            // example, a phrase of length 4 found at index 6 gives the range 6 to 10 for all three
            // spans.
            if (start >= 0) {
                val end = start + highlightText.length
                // With true the size 22 is in density-independent pixels. EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge outside the span.
                sp.setSpan(AbsoluteSizeSpan(22, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                LogUtil.setForegroundSpan(
                    spanColor,
                    sp,
                    start,
                    start + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                LogUtil.setStyleSpan(
                    Typeface.BOLD,
                    sp,
                    start,
                    start + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        tvDesc.text = sp
    }
}
