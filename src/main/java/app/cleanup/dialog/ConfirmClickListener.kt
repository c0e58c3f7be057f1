/*
 * Confirm button handler that tells the dialog's listener, if one is set, and then closes the
 * dialog.
 */
package app.cleanup.dialog

import android.view.View

class ConfirmClickListener(val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
