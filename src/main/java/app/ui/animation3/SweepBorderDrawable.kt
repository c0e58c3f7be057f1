/*
 * Draws a rectangular stroke with rounded corners whose sweep-gradient colors rotate around the
 * center, one full turn per duration milliseconds. onBoundsChange builds the inset path and sets
 * up the paint in the shared SweepState. draw then rotates the shader by the time elapsed since
 * start. While running, draw reschedules an invalidation about every 16 ms, less the time it spent
 * drawing. start records the start time and stop clears it, so running means a nonzero startTime.
 * Alpha and color filters are ignored.
 */
package app.ui.animation3

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

/**
 * duration must be nonzero, because draw takes the elapsed time modulo it; SweepGradient also
 * needs at least two colors.
 */
class SweepBorderDrawable(
    private var strokeWidth: Float,
    private var cornerRadius: Float,
    private var duration: Long,
    private vararg val colors: Int
) : Drawable(), Animatable {

    private val state by lazy {
        SweepState()
    }


    override fun draw(canvas: Canvas) {
        val startRun = System.currentTimeMillis()
        val path = state.path
        if (path != null) {
            canvas.save()
            // Rotate the gradient by the elapsed part of the current cycle
            val absoluteDegrees =
                (SystemClock.uptimeMillis() - state.startTime) % duration * state.degreesPerMillis
            // Example: with duration 2000, degreesPerMillis is 0.18, so 2500 ms after start gives
            // 500 ms into the cycle, which is 90 degrees.
            val shader = state.paint.shader
            if (shader != null) {
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                // setRotate resets the matrix to a pure rotation about the bounds center, so
                // angles do not accumulate across frames.
                matrix.setRotate(absoluteDegrees, state.bounds.centerX().toFloat(),
                    state.bounds.centerY().toFloat())
                shader.setLocalMatrix(matrix)
            }
            canvas.drawPath(path, state.paint)
            canvas.restore()
        }
        // Drawing in 5 ms schedules the next frame 11 ms later, and max keeps the delay at least 1
        // ms when drawing takes 16 ms or more.
        val measured = System.currentTimeMillis() - startRun
        if (isRunning) {
            scheduleSelf(invalidator, max(16 - measured, 1))
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isRunning(): Boolean {
        return state.isRunning
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        state.apply {
            this.bounds.set(bounds)
            val rectPath = Path().also {
                path = it
            }
            // Insets by half the stroke, since the stroke is centered on the path and would
            // otherwise be clipped; a width of 5 truncates to 2 px.
            val pathDelta = (strokeWidth / 2f).toInt()
            // Both left and top move inward by pathDelta.
            this.bounds.left = (this.bounds.left + pathDelta).also {
                this.bounds.top += pathDelta
            }
            this.bounds.right -= pathDelta
            this.bounds.bottom -= pathDelta
            rectPath.moveTo(this.bounds.left.toFloat(), this.bounds.top.toFloat())
            rectPath.lineTo(this.bounds.right.toFloat(), this.bounds.top.toFloat())
            rectPath.lineTo(this.bounds.right.toFloat(), this.bounds.bottom.toFloat())
            rectPath.lineTo(this.bounds.left.toFloat(), this.bounds.bottom.toFloat())
            rectPath.close()
            val gradient =
                SweepGradient(this.bounds.centerX().toFloat(), this.bounds.centerY().toFloat(),
                    colors,
                    null)
            paint.shader = gradient
            paint.pathEffect = CornerPathEffect(cornerRadius)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // Until the first bounds change, degreesPerMillis keeps its default of 2.
            degreesPerMillis = 360f / duration
        }
    }

    /**
     * The clock is reset only when the drawable is stopped, and invalidating starts the
     * self-rescheduling draw loop.
     */
    override fun start() {
        if (!isRunning) {
            state.start()
            invalidateSelf()
        }
    }

    override fun stop() {
        if (isRunning) {
            state.stop()
        }
        // Runs even when already stopped, so any pending invalidation is dropped.
        unscheduleSelf(invalidator)
    }

    /**
     * Holds the path, paint, bounds and timing, created lazily on first access.
     */
    inner class SweepState : Animatable {
        var path: Path? = null
        var degreesPerMillis: Float = 2f
        var startTime: Long = 0
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val bounds = Rect()

        override fun isRunning(): Boolean {
            // A startTime of 0 marks the stopped state.
            return startTime > 0
        }

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0L
        }
    }

    /**
     * Posted by draw through scheduleSelf and removed by stop.
     */
    private val invalidator = Runnable { invalidateSelf() }
}
