package app.notify.content

import android.content.Intent
import android.provider.Settings
import android.view.View

/** Opens the system page where the user grants notification access, then closes the dialog. */
class ConfirmClickListener(val dialog: NotifyPermissionDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
        dialog.dismissAllowingStateLoss()
    }
}
