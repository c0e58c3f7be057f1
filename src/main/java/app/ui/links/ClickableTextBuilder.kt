/*
 * Builds a SpannableStringBuilder in which two fixed phrases become underlined links. One link
 * tracks an analytics event and sends a crash report, and the other tracks an event and sends
 * feedback. addClickSpan finds a phrase and attaches a ClickableLinkSpan, which clears the
 * TextView highlight and then runs the action on tap.
 */
package app.ui.links

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.cache3.AnalyticsHub
import app.base.lib.common.core.di.AppComponentHolder
import app.base.lib.common.core.viewmodel.base.BaseViewModel
import app.base.lib.common.util.color.ColorUtils
import app.crash.report.ReportSender
import androidx.lifecycle.MutableLiveData

class ClickableTextBuilder : BaseViewModel() {
    val primaryEvent = MutableLiveData<CharSequence>()
    val secondaryEvent = MutableLiveData<CharSequence>()
    
    fun addClickSpan(
        spannableStringBuilder: SpannableStringBuilder,
        text: String,
        action: () -> Unit
    ) {
        // indexOf finds only the first occurrence, and a phrase missing from the text is skipped
        // without error.
        val startIndex = spannableStringBuilder.indexOf(text)
        if (startIndex != -1) {
            val clickableLinkSpan = ClickableLinkSpan(action)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the
            // link.
            spannableStringBuilder.setSpan(clickableLinkSpan, startIndex, startIndex + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    
    fun buildClickableText(string: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(string)
        addClickSpan(
            spannableStringBuilder,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 232)
        ) {
            AnalyticsHub.track(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 210))
            ReportSender.sendCrashReport()
        }
        addClickSpan(spannableStringBuilder, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 128)) {
            AnalyticsHub.track(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 194))
            ReportSender.sendFeedback()
        }
        return spannableStringBuilder
    }
    
    class ClickableLinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            if (view is TextView) {
                // A transparent highlight stops the TextView painting its selection colour over
                // the tapped link.
                view.highlightColor = Color.TRANSPARENT
            }
            action()
        }
        
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // The colour is resolved from the application on every redraw, and the underline marks
            // the phrase as a link.
            textPaint.color = ColorUtils.resolveColor(AppComponentHolder.baseAppComponent.application)
            textPaint.isUnderlineText = true
        }
    }
}
