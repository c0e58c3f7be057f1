package app.modules.feature.changebg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import app.main.core.background.drawable.DrawableHolder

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

    /** The drawables put on the canvas, by layer (the segmented photo comes as layer 1). */
    val layers = SparseArray<DrawableHolder>()

    init {
        setWillNotDraw(false)
    }

    /** Shows [holder] behind the canvas's content as [layer]. */
    fun applyBackground(holder: DrawableHolder, layer: Int) {
        layers.put(layer, holder)
        background = holder.drawable
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showSelectView && !isPreviewMode && selectedItem != null) {
            canvas.drawRect(2f, 2f, width - 2f, height - 2f, selectPaint)
        }
    }
}
