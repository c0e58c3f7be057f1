/*
 * Closes the given permission dialog on click, allowing state loss.
 */
package app.notify.content

import android.view.View

class DismissClickListener(val dialog: NotifyPermissionDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
