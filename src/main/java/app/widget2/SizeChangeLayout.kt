/*
 * FrameLayout that passes itself and its new width and height to an optional listener whenever it
 * is resized, skipping any size whose height is zero.
 */
package app.widget2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 布局大小发生变化时回调的布局。
 */
class SizeChangeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 布局大小变化时的回调。
     */
    @JvmField
    var sizeChangeListener: ((SizeChangeLayout, width: Int, height: Int) -> Unit)? = null

    fun getOnSizeChanged(): ((SizeChangeLayout, width: Int, height: Int) -> Unit)? = sizeChangeListener

    fun setOnSizeChanged(listener: ((SizeChangeLayout, width: Int, height: Int) -> Unit)?) {
        sizeChangeListener = listener
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // A zero height is dropped, so a resize to 1080x0 reaches no listener.
        if (height > 0) {
            sizeChangeListener?.invoke(this, width, height)
        }
    }
}
