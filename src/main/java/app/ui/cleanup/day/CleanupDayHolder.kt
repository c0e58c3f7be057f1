/*
 * Shows a day-count line built from a string template, the app name and a day number, with the
 * number drawn in a parsed color. createView inflates the layout and keeps its binding, which bind
 * later reads, so createView must run before bind.
 */
package app.ui.cleanup.day

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.context.AppContext
import app.ui.cleanup.R
import app.ui.cleanup.databinding.CleanupDayBinding
import app.menu.view.BaseMenuView

class CleanupDayHolder(context: Context) : BaseMenuView<Int>(context) {
    lateinit var binding: CleanupDayBinding

    override fun createView(context: Context): View {
        // Inflated with no parent and not attached; the root is passed to setView and the view
        // property is returned.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cleanup_day_used,
            null as ViewGroup?,
            false
        )
        val root = binding.root
        setView(root)
        return view
    }

    override fun bind(context: Context, data: Int) {
        val day = data
        val dayText: TextView = binding.dayText
        val template = AppContext.getResources2().getString(R.string.scenes_x_day_partner_with_you)
        val appName = AppContext.getResources2().getText(R.string.app_name)
        // The shown number is one more than the given value, so data 0 displays "1".
        val dayText2 = (day + 1).toString()
        val text = String.format(template, appName, dayText2)
        val color = Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 11))
        val highlights = arrayOf(dayText2)
        val spannable = SpannableString(text)
        // Color the first occurrence of each highlight; stop at the first one that is missing
        if (color != 0) {
            for (highlight in highlights) {
                val start = text.indexOf(highlight)
                if (start < 0) {
                    break
                }
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // setText receives the spannable, so any span applied above is kept.
        dayText.setText(spannable)
    }
}
