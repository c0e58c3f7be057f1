package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The camera's flashlight: switched through [cameraManager] on the first camera that has a flash. */
object TorchController {

    var cameraManager: CameraManager? = null

    /** Whether the flashlight is on. */
    var torchOn: Boolean = false

    var isOn: Boolean
        get() = torchOn
        set(value) {
            torchOn = value
        }

    fun enableTorch() {
        setTorch(true)
    }

    fun disableTorch() {
        if (torchOn) {
            setTorch(false)
        }
    }

    /** Fails as the camera API does: without the camera service, or without a camera that has a flash. */
    private fun setTorch(on: Boolean) {
        val manager = cameraManager ?: throw CameraAccessException(CameraAccessException.CAMERA_DISABLED)
        val cameraId = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: throw IllegalArgumentException("no camera with a flash unit")
        manager.setTorchMode(cameraId, on)
        torchOn = on
    }
}
