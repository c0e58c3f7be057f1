package app.gallery.preview.actions

import app.gallery.preview.listener.OnPositionSelectedListener

/**
 * Zoom slider of the magnifier: its 0..10 position sets the camera's linear zoom.
 */
class ZoomLevelListener(private val fragment: MagnifierFragment) : OnPositionSelectedListener {

    override fun onPositionSelected(position: Int) {
        fragment.cameraInfo?.setLinearZoom(position / 10f)
    }
}
