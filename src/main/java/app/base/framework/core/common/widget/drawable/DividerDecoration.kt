/*
 * A fixed-size drawable that draws another drawable stretched to its own bounds.
 */
package app.base.framework.core.common.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider of [size] pixels that paints [drawable] over its bounds. */
class DividerDecoration(private val size: Int) : Drawable() {

    var drawable: Drawable? = null

    /**
     * The same size is reported for both width and height, so it works for horizontal and vertical
     * dividers.
     */
    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        // With no inner drawable, nothing is drawn. The inner drawable's bounds are reset to these
        // bounds on each draw.
        drawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        // The alpha and colour filter are passed to the inner drawable and are lost if no drawable
        // is set yet.
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    /**
     * Without an inner drawable, the divider reports itself as transparent.
     */
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = drawable?.opacity ?: PixelFormat.TRANSPARENT
}
