package app.gallery.preview.actions

import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import com.app.tools.ui.screen.tool.camera.feature.magnifier.gesture.PreviewTouchListener

/**
 * Zooms the magnifier's camera by the pinch on its preview, within the camera's zoom range.
 */
class PreviewTouchCallback(
    private val fragment: MagnifierFragment,
    private val zoomState: LiveData<ZoomState>?
) : PreviewTouchListener.Callback {

    override fun zoom(scaleFactor: Float) {
        val state = zoomState?.value ?: return
        val ratio = (state.zoomRatio * scaleFactor).coerceIn(state.minZoomRatio, state.maxZoomRatio)
        fragment.cameraInfo?.setZoomRatio(ratio)
    }
}
