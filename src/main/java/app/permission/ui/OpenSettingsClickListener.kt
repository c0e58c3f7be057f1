/*
 * Handles the settings button of a permission dialog by opening an activity for an intent whose
 * data URI carries this app's package name. It then stores a value under the dialog's message key
 * and dismisses the dialog.
 */
package app.permission.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.context.AppContext
import app.store.mmkv.CacheHelper

class OpenSettingsClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val toPermissionIntent = Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 64))
        // The activity is started from the application context rather than an activity, so the
        // new-task flag is required for the start to succeed.
        toPermissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        toPermissionIntent.data = Uri.fromParts(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 139),
            AppContext.getApplication().packageName,
            null
        )
        AppContext.getAppContext().startActivity(toPermissionIntent)

        // The message must already be set, as PermissionResultCallback does, or the non-null
        // assertion throws.
        CacheHelper.saveValue(
            dialog.message!!,
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 101)
        )
        dialog.dismiss()
    }
}
