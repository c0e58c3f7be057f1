/*
 * The drawable animates itself. Each draw sizes the stroke and arc from the bounds, takes the
 * start angle from the time since start, and asks for another frame while running.
 */
package app.widget.progress.spinner.core.style

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** An indeterminate spinner: a three-quarter circle that turns once a second while running. */
class CircleProgressDrawable2 : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFF3F7BFF.toInt()
    }
    private val oval = RectF()
    private var startTime = 0L
    private var running = false

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        // The stroke is a tenth of the shorter side. For example, 100×60 bounds give a size of 60
        // and a 6px stroke.
        paint.strokeWidth = size / 10f
        // Insetting by half the stroke keeps the line inside the square. A 6px stroke gives a 3px
        // inset on each side.
        val inset = paint.strokeWidth / 2f
        oval.set(bounds.exactCenterX() - size / 2f + inset, bounds.exactCenterY() - size / 2f + inset,
            bounds.exactCenterX() + size / 2f - inset, bounds.exactCenterY() + size / 2f - inset)
        // 1250 ms after start gives 250 × 360 / 1000 = 90 degrees. When stopped, the arc rests at
        // 0.
        val angle = if (running) (SystemClock.uptimeMillis() - startTime) % 1000L * 360f / 1000f else 0f
        canvas.drawArc(oval, angle, 270f, false, paint)
        // Each frame schedules the next. After stop, one more draw still happens at angle 0 and
        // does not schedule another.
        if (running) invalidateSelf()
    }

    override fun start() {
        // The guard keeps a repeated start from resetting startTime, which would make the arc
        // jump.
        if (!running) {
            running = true
            startTime = SystemClock.uptimeMillis()
            invalidateSelf()
        }
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
