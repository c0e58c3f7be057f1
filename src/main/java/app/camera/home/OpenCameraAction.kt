package app.camera.home

import android.content.Intent
import android.view.View
import tools.text.codec.decoder.StringDecoder as Strings
import base.framework.common.core.app.application.AppComponentHolder

val OpenCameraAction: (View) -> Unit = { it: View ->
    oO0ooO.o00oOOO0.ooOO0.ooOO0.ooOO0(AppComponentHolder.baseAppComponent.provideContext())
        .oOoo00oO(Intent(Strings.decode(byteArrayOf(), 28)))
}
