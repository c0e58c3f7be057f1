package app.photo.feature.camera.controller

import app.camera.controller.VideoFragment
import app.render.gl.config.RenderSettings

/** The state of the camera page that the picture thread reads: its page and the zoom settings */
class CameraPresenter {
    var listener: VideoFragment? = null

    val ImageLayer = RenderSettings()

    companion object {
        val instance by lazy { CameraPresenter() }
    }
}
