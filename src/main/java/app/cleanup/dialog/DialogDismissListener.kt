/*
 * Click listener that dismisses the given recycled confirm dialog when tapped.
 */
package app.cleanup.dialog

import android.view.View

class DialogDismissListener(private val dialog: RecycledConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
