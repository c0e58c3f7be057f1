package app.modules.feature.changebg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The background editor's canvas: the photo on the chosen background. While editing (not in preview,
 * [showSelectView] on) it frames the selected item; saving draws it into a bitmap.
 */
class CanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var showSelectView = true
    var noClip = false
        set(value) {
            field = value
            clipChildren = !value
        }
    var isPreviewMode = false
    var needRender = false
    var selectedItem: Any? = null

    private val selectPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showSelectView && !isPreviewMode && selectedItem != null) {
            canvas.drawRect(2f, 2f, width - 2f, height - 2f, selectPaint)
        }
    }
}
