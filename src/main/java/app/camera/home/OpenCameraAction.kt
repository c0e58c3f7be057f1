package app.camera.home

import android.content.Intent
import android.view.View
import app.core.text.Strings
import app.di.AppComponentHolder

val OpenCameraAction: (View) -> Unit = { it: View ->
    oO0ooO.o00oOOO0.ooOO0.ooOO0.ooOO0(AppComponentHolder.baseAppComponent.provideContext())
        .oOoo00oO(Intent(Strings.decode(byteArrayOf(), 28)))
}
