/*
 * Writes each repeating AnimationEvent's label plus a currency suffix into the owning fragment's
 * amount view, with the label part enlarged and coloured. Events whose isRepeating is false leave
 * the view unchanged.
 */
package app.award.dialog.action

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.transition.AnimationEvent
import app.base.text.codec.StringDecoder

/**
 * 数据改变回调
 */
class TextChangeObserver<T>(val binder: ResultObserverBinder) : Observer<T> {
    override fun onChanged(result: T) {
        val _result = result as AnimationEvent
        if (_result.isRepeating){
            with(binder.fragment) {
                val amountView = binding.amountView
                val text = "${_result.label}元"
                val highlight = _result.label
                val color = Color.parseColor(StringDecoder.decode(
                    byteArrayOf(),
                    0x2d
                ))
                val spannable = SpannableString(text)
                // 金额部分放大并着色
                if (highlight != null && color != 0) {
                    // For a label "8.8", text is "8.8元", so start is 0 and end is 3, leaving only
                    // the suffix unstyled.
                    val start = text.indexOf(highlight)
                    if (start >= 0) {
                        val end = highlight.length + start
                        // The true flag makes 53 a dip size, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                        // so text typed at the edges is not styled.
                        spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                        spannable.setSpan(ForegroundColorSpan(color), start, highlight.length + start, 33)
                    }
                }
                amountView.text = spannable
            }
        }
    }
}
