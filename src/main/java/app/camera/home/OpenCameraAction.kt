package app.camera.home

import android.content.Intent
import android.view.View
import tools.text.codec.decoder.StringDecoder as Strings
import base.framework.common.core.app.application.AppComponentHolder

val OpenCameraAction: (View) -> Unit = { it: View ->
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.provideContext())
        .sendBroadcast(Intent(Strings.decode(byteArrayOf(), 28)))
}
