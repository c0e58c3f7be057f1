/*
 * A ConstraintLayout that inflates the shared toolbar layout into itself and sets it up from the
 * CommonHeaderToolbar styleable. That styleable gives a background drawable and an integer theme
 * that decides whether the header and the menu show. Menu and header clicks go to listener objects
 * built with this view. toolbarListener holds whatever setToolbarListener was given.
 */
package app.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.header.HeaderModel
import common.module.shared.libcommon.R
import common.module.shared.libcommon.databinding.ToolbarBinding
import app.ticker.view.ActionClickListener
import app.ticker.view.SecondaryClickListener
import support.binding.ViewHolderFactory

class ToolbarView : ConstraintLayout {

    val headerModel: HeaderModel
        get() = binding.header
    lateinit var binding: ToolbarBinding
    var toolbarBackground: Drawable? = null
    var toolbarTheme = 0


    /**
     * Both shorter constructors chain to the three-argument one, so every instance is inflated and
     * styled there.
     */
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(getContext())

        // Passing true attaches the inflated layout to this view, so the binding's views become
        // its children.
        binding = ViewHolderFactory.inflate(
            inflater,
            R.layout.libcommon_view_toolbar,
            this,
            true
        ) as ToolbarBinding
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)

        // 背景
        toolbarBackground = typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
        // With the attribute absent, the container falls back to plain white.
        if (toolbarBackground == null) {
            toolbarBackground = ColorDrawable(Color.WHITE)
        }
        // 主题
        toolbarTheme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme 0 hides the header and shows the menu; 1 shows both; 2 shows the header and hides
        // the menu.
        binding.header.visibility = if (toolbarTheme != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.menu.visibility = if (toolbarTheme == 2) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // toolbarBackground is read only here, so assigning it later does not change the
        // container.
        binding.container.background = toolbarBackground

        // The attributes must not be read after recycle, so all reads come first.
        typedArray.recycle()

        binding.menu.setOnClickListener(ActionClickListener(this))
        binding.header.setOnClickListener(SecondaryClickListener(this))
    }

    fun setWalletBalance(balance: Float) {
        // Balance goes straight to the header's setUserGold.
        binding.header.setUserGold(balance)
    }

    @JvmField
    var toolbarListener: ToolbarListener? = null
    fun setToolbarListener(toolbarListener: ToolbarListener) {
        this.toolbarListener = toolbarListener
    }


    interface ToolbarListener {
        fun onBackClick()
        fun onMenuClick()
    }
}
