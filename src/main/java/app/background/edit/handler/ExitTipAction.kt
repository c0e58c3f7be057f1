/*
 * Exit click handler that branches on the preview layout's visibility: while the preview is
 * visible it logs an event and finishes the activity at once, and while the preview is invisible
 * it logs a different event and shows the exit tip dialog built from two string resources.
 */
package app.background.edit.handler

import android.view.View
import app.background.R
import core.log.LogUtils
import vfx.background.BackgroundEditActivity

class ExitTipAction(private val host: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (BackgroundEditActivity.getBinding(host).previewLayout.visibility == android.view.View.VISIBLE) {
            LogUtils.event(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 133))
            host.finish()
        } else {
            // A GONE preview layout matches neither branch, so in that state the click does
            // nothing.
            if (BackgroundEditActivity.getBinding(host).previewLayout.visibility == android.view.View.INVISIBLE) {
                LogUtils.event(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153))
                BackgroundEditActivity.showExitTipDialog(
                    host,
                    host.getString(R.string.change_bg_exit_tip1),
                    host.getString(R.string.change_bg_exit_tip2)
                )
            }
        }
    }
}
