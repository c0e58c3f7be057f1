/*
 * Text view that hands scaling to a ScalingHelper created from the same attributes, starting it on
 * attach and stopping it on detach. Both hooks are skipped in edit mode. Selection switches the
 * text between bold and normal.
 */
package app.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import lib.ui.textscale.helper.ScalingHelper

class ScalingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val helper = ScalingHelper(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) helper.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) helper.onDetach()
    }

    /**
     * Forwards the size to the helper, which owns scaling relative to this base.
     */
    fun setBaseTextSize(size: Float) = helper.setBaseTextSize(size)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val style = if (selected) Typeface.BOLD else Typeface.NORMAL
        // Derives the new face from the current typeface so its family is kept. Passing the style
        // as well lets TextView fake bold when the font has no bold variant.
        setTypeface(Typeface.create(typeface, style), style)
    }
}
