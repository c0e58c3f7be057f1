/*
 * A FrameLayout that reports each measure pass to an optional listener, after its own measuring,
 * passing the size parts of the incoming width and height specs rather than the measured size.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class MeasureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }

    var onMeasureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasureListener?.onMeasured(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
