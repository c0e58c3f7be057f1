/*
 * Fills its bounds with one anti-aliased colour and rounds each corner by radius. Setting radius
 * triggers a redraw, while alpha and the colour filter go straight to the paint.
 */
package app.core.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A rectangle in one colour with corners of [radius] px. */
class RoundedRectDrawable(context: Context?, color: Int) : Drawable() {
    /**
     * The colour is set once here and cannot be changed afterwards.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()

    /**
     * A value of 0 draws square corners; each assignment invalidates the drawable so the new
     * radius shows.
     */
    var radius: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        // Copies the current bounds on each draw, so a resize needs no extra call.
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always reports translucent, whatever the colour, because the rounded corners leave pixels
     * uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
