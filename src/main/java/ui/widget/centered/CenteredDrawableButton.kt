/*
 * Button that draws its left (or right) compound drawable and its text as one centered group.
 */
package ui.widget.centered

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CenteredDrawableButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables

        if (drawables != null) {
            // Left drawable, else the right one; one of them must be set
            val drawableToCenter: Drawable = drawables[0] ?: drawables[2]

            val textWidth = paint.measureText(text.toString())
            val totalWidth = textWidth + drawableToCenter.intrinsicWidth + compoundDrawablePadding

            // Right padding takes the leftover width and the canvas shifts by half of it, e.g.
            // width 300 and group 200 give padding 100 and a 50 px shift.
            setPadding(0, 0, (width - totalWidth).toInt(), 0)
            val centerX = (width - totalWidth) / 2
            canvas?.translate(centerX.toFloat(), 0f)
        }

        super.onDraw(canvas)
    }
}
