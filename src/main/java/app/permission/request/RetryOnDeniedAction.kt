/*
 * Dialog click handler: the positive button reports true to the callback, and any other choice
 * counts as a denial that either re-shows the rationale dialog or reports false.
 */
package app.permission.request

import androidx.fragment.app.FragmentActivity
import app.download.Callback2

@Suppress("NAME_SHADOWING")
class RetryOnDeniedAction(
    val callback: Callback2<Boolean>,
    val activity: FragmentActivity
) : (Any?) -> Unit {
    override fun invoke(which: Any?) {
        val which = which as Int?
        when {
            which == android.content.DialogInterface.BUTTON_POSITIVE -> {
                callback.accept(true)
            }
            else -> {
                // If the shared counter starts at 0, the first denial makes it 1 and re-shows the
                // dialog; the second makes it 2 and reports false.
                PermissionHelper.lastRequestCode++
                if (PermissionHelper.lastRequestCode >= 2) {
                    callback.accept(false)
                } else {
                    PermissionHelper.showRationaleDialog(activity, callback)
                }
            }
        }
    }
}
