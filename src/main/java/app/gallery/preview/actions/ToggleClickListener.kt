package app.gallery.preview.actions

import android.view.View
import oO0ooO.oOoOo.oOoo00oO.o000O0O

class ToggleClickListener(private val instance: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (instance.lensFacing) {
            o000O0O.DEFAULT_BACK_CAMERA -> {
                instance.lensFacing = o000O0O.DEFAULT_FRONT_CAMERA
                instance.torchEnabled = true
            }
            else -> {
                instance.lensFacing = o000O0O.DEFAULT_BACK_CAMERA
                instance.torchEnabled = false
            }
        }
        instance.startCamera()
    }

}
