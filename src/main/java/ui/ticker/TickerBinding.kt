package ui.ticker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The number ticker view that NumberTickerListener animates (written from that caller): its binding holds the
 * text view `value` that shows the current number.
 */
class TickerBinding @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val binding: Views = Views(TextView(context).also { addView(it) })

    class Views(@JvmField val value: TextView)
}
