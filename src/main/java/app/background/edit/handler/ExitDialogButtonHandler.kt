/*
 * Click handler that logs the app channel and uses it to choose the response. When
 * AppInfo.channel() equals the value from ooOO0.oOooO0 with key 111, it records a page event and
 * shows an Edit2IvFragmentHandler. Any other channel gets a toast instead.
 */
package app.background.edit.handler

import android.view.View
import app.cache3.AnalyticsHub
import app.analytics.event.core.AppInfo
import app.codec.text.core.impl.StringDecoder
import app.main.core.background.edit.dialog.Edit2IvFragmentHandler
import app.cache.kv.TagLogger
import app.ui.animation.ToastHelper
import kotlin.jvm.internal.Lambda
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import vfx.background.BackgroundEditActivity

class ExitDialogButtonHandler(val activity: BackgroundEditActivity) : Lambda<Unit>(1),
    (View) -> Unit {
    override operator fun invoke(it: View) {
        TagLogger.logger.log(StringDecoder.decode(byteArrayOf(), 133) + AppInfo.channel())
        if (AppInfo.channel() == ooOO0.oOooO0(byteArrayOf(), 111)) {
            AnalyticsHub.instance.trackPage(ooOO0.oOooO0(byteArrayOf(), 197))
            // The dialog is attached through the activity's supportFragmentManager under a decoded
            // tag.
            Edit2IvFragmentHandler().show(activity.supportFragmentManager, ooOO0.oOooO0(byteArrayOf(), 199))
        } else {
            ToastHelper.showToast(StringDecoder.decode(byteArrayOf(), 170))
        }
    }
}
