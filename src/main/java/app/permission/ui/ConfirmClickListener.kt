/*
 * Handles the confirm button of a permission dialog: stores a value under the dialog's message
 * key, then dismisses the dialog.
 */
package app.permission.ui

import android.view.View
import app.store.mmkv.CacheHelper

class ConfirmClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        CacheHelper.saveValue(
            dialog.message!!,
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 151)
        )
        dialog.dismiss()
    }
}
