/*
 * Inflates a failure layout into a cancelable AlertDialog and closes it when the layout's button
 * is clicked; both methods of the object only forward to the top-level function.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.R

fun showFailureDialog(mContext: Context) {
    val root2 = View.inflate(mContext, R.layout.drarerio_open_tools_failure, null)
    // The view with this id must be a Button, or the cast throws ClassCastException.
    val tvMsg2 = root2.findViewById<View>(R.id.button) as Button
    val build3 = AlertDialog.Builder(mContext)
    build3.setView(root2)
    build3.setCancelable(true)
    val showDialog2 = build3.create()
    showDialog2.show()
    tvMsg2.setOnClickListener {
        showDialog2.cancel()
    }
}

/** The dialog shown when a tool or a settings page can't be opened. */
object FailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) {
        app.ui.dialog.showFailureDialog(context)
    }

    @JvmStatic
    fun show(context: Context) {
        app.ui.dialog.showFailureDialog(context)
    }
}
