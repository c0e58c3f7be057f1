/*
 * Reacts only to ExitDialogAction events from the background edit activity: it logs the event
 * message, dismisses the activity's progress dialog and opens a ChangeBgImageDialog; any other
 * event is ignored.
 */
package app.background.edit.handler

import androidx.lifecycle.Observer
import app.ui.dialog2.ChangeBgErrorDialog
import app.ui.dialog2.ChangeBgImageDialog
import app.common.util.AppLogger
import app.dialog.event.ActionEvent
import app.background.edit.handler.ExitDialogAction
import vfx.background.BackgroundEditActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProgressObserver(private val activity: BackgroundEditActivity) : Observer<ActionEvent> {

    override fun onChanged(event: ActionEvent) {
        if (event is ExitDialogAction) {
            AppLogger.logger().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 225) + event.message)
            (activity.progressDialog.value as ChangeBgErrorDialog).dismiss()

            val dialog = ChangeBgImageDialog()
            var fragmentManager = activity.supportFragmentManager
            // The result stream is subscribed so that each emitted value reaches an
            // ImageDialogResultHandler built with this observer.
            dialog.showForResult(fragmentManager, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 200))
                .subscribeBy(onNext = ImageDialogResultHandler(this))
        }
    }
}
