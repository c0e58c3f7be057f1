/*
 * Click handler that logs two events and then shows a confirmation dialog on the host activity's
 * support fragment manager, using a tag from the same lookup as the first event and a listener
 * built from this action and wrapped in an adapter.
 */
package app.background.edit.handler

import android.view.View
import core.dialog.ConfirmDialogHelper
import core.log.LogUtils
import vfx.background.BackgroundEditActivity

class ExitDialogAction(private val host: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        LogUtils.event(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 1))
        LogUtils.event(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 137))
        // The tag uses the same lookup as the first event name, only with a different number
        // argument.
        val tag = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38)
        val listener = ExitConfirmListener(this)
        ConfirmDialogHelper.show(
            tag,
            host.supportFragmentManager,
            listener = ConfirmListenerAdapter(listener)
        )
    }
}
