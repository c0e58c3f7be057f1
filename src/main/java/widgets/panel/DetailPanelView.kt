/*
 * Builds a horizontal row of an icon and a label in code, with no inflated layout, and starts the
 * label at zero; setUserGold writes each later amount into the label.
 */
package widgets.panel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The user's gold on a game screen: a coin icon, which coins fly to, and the amount. */
class DetailPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = Binding(ImageView(context), TextView(context))

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding.ivGold.setImageResource(android.R.drawable.star_on)
        addView(binding.ivGold, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(binding.tvGold, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setUserGold(0f)
    }

    fun setUserGold(gold: Float) {
        // toInt truncates toward zero, so 12.9f shows as 12 and -0.5f shows as 0.
        binding.tvGold.text = gold.toInt().toString()
    }

    class Binding(val ivGold: ImageView, val tvGold: TextView)
}
