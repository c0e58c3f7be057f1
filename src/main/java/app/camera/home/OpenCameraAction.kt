/*
 * Click handler that sends a local broadcast, with a decoded action string, through
 * LocalBroadcastManager on the application context.
 */
package app.camera.home

import android.content.Intent
import android.view.View
import app.core.text.Strings
import app.di.AppComponentHolder

val OpenCameraAction: (View) -> Unit = { it: View ->
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.provideContext())
        .sendBroadcast(Intent(Strings.decode(byteArrayOf(), 28)))
}
