/*
 * Fills its whole bounds with one shared paint, and reports the given size as both intrinsic width
 * and height, so a layout that sizes dividers from those values gets a strip of that thickness.
 * Color, alpha and color filter all change the paint and invalidate, so the next draw uses them.
 */
package app.ui.graphics.drawable.shape.line.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider line [size] px thick, filled with [color]. */
class LineDrawable(private val size: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always reported as translucent, whatever alpha the color has.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
