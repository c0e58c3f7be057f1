/*
 * Paints a filled rounded rectangle over its bounds, for use as a dialog window background. The
 * corner radius starts at 12 dp.
 */
package app.base.drawable

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A rounded rectangle filled with the given colour (white for 0). */
class DialogBackgroundDrawable(context: Context?, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Because 0 is replaced, a fully transparent colour cannot be requested; it becomes white.
        this.color = if (color != 0) color else Color.WHITE
    }
    private val rect = RectF()

    /**
     * The radius is in pixels: at a density of 3 it is 36. With no context, the system display
     * density is used. It can be changed afterwards and is used on the next draw.
     */
    var radius: Float = 12 * (context?.resources ?: Resources.getSystem()).displayMetrics.density

    override fun draw(canvas: Canvas) {
        // The rectangle is refreshed from the current bounds on each draw, so resizing needs no
        // extra call.
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Setting the paint's alpha replaces the alpha of the fill colour.
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * The drawable is always reported as translucent, because the rounded corners leave pixels
     * uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
