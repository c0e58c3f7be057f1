package app.gallery.preview.actions

import android.view.View
import androidx.camera.core.CameraSelector

class ToggleClickListener(private val instance: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (instance.lensFacing) {
            CameraSelector.DEFAULT_BACK_CAMERA -> {
                instance.lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA
                instance.torchEnabled = true
            }
            else -> {
                instance.lensFacing = CameraSelector.DEFAULT_BACK_CAMERA
                instance.torchEnabled = false
            }
        }
        instance.startCamera()
    }

}
