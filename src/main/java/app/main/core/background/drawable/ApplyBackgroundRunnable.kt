package app.main.core.background.drawable

import app.modules.feature.changebg.widget.CanvasView

/** Puts [holder] on [canvasView] as [layer] once the canvas is laid out. */
class ApplyBackgroundRunnable(
    private val canvasView: CanvasView,
    private val holder: DrawableHolder,
    private val layer: Int,
) : Runnable {
    override fun run() {
        canvasView.applyBackground(holder, layer)
    }
}
