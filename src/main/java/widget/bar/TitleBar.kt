package widget.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R

/**
 * The title bar of the tool pages: a back button, the title and an action button.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val backView: ImageView
    private val titleView: TextView
    private val actionView: ImageView

    init {
        inflate(context, R.layout.layout_new_title_bar, this)
        backView = findViewById(R.id.title_bar_back)
        titleView = findViewById(R.id.title_bar_title)
        actionView = findViewById(R.id.title_bar_action)
    }

    /** Shows [title]; a [color] resource other than 0 colours it. */
    fun setTitle(title: String, color: Int = 0) {
        titleView.text = title
        if (color != 0) {
            titleView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /** Tints the back button with the [color] resource. */
    fun setBackColor(color: Int) {
        backView.setColorFilter(ContextCompat.getColor(context, color))
    }

    /** Keeps the bar clear of the status bar. */
    fun initStyle() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val top = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
    }

    fun setActions(onBack: () -> Unit, onAction: () -> Unit) {
        backView.setOnClickListener { onBack() }
        actionView.setOnClickListener { onAction() }
    }

    fun setOnBackListener(onBack: () -> Unit, onAction: () -> Unit) {
        setActions(onBack, onAction)
    }

    companion object {
        /** [TitleBar.setTitle] with its arguments left out by [defaults] (bit 2: the colour). */
        @JvmStatic
        fun setTitle(bar: TitleBar, title: String, color: Int, defaults: Int) {
            bar.setTitle(title, if (defaults and 2 != 0) 0 else color)
        }
    }
}
