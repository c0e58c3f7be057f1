/*
 * A text view that, when constructed, takes its text from AppSdk and applies one fixed color.
 */
package app.ui.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache3.AppSdk
import tools.text.codec.decoder.StringDecoder

class LabelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = AppSdk.instance.lsn

        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 96))
        setTextColor(color)
    }
}
