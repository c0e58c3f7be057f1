/*
 * Click listener whose onClick does nothing, so the dialog just closes.
 */
package app.lock.dialog

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // nothing to do
    }
}
