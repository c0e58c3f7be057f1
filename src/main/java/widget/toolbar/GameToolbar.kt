/*
 * Builds a horizontal bar in code from three children: a back image, a coin count text and a close
 * image. Taps on back and close are passed to the listener given to setToolbarListener, and they
 * do nothing until one is set. The count starts at 0, and setCoin replaces it with the value's
 * integer part.
 */
package widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The game screens' top bar: back, the coin balance, close. */
class GameToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context)

    /** Shows the coin balance; coins fly to it. */
    val coinView = TextView(context)

    private val closeView = ImageView(context)

    /**
     * Stays null until setToolbarListener is called, and each later call replaces the listener set
     * before it.
     */
    private var toolbarListener: OnToolbarListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backView.setImageResource(android.R.drawable.ic_media_previous)
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        coinView.gravity = Gravity.CENTER
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A width of 0 with weight 1 makes the coin text take all the width left between the two
        // buttons.
        addView(coinView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        backView.setOnClickListener { toolbarListener?.onBackClick() }
        closeView.setOnClickListener { toolbarListener?.onCloseClick() }
        setCoin(0f)
    }

    fun setCoin(value: Float) {
        // toInt truncates toward zero, so 12.9f shows as 12 and -0.5f shows as 0.
        coinView.text = value.toInt().toString()
    }

    fun setToolbarListener(listener: OnToolbarListener) {
        toolbarListener = listener
    }

    interface OnToolbarListener {
        fun onBackClick()
        fun onCloseClick()
    }
}
