package common.notice.view

import android.content.Context
import android.widget.Toast

/** Tells the user, before a settings screen opens, what to switch on there. */
object SettingsNotice {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
