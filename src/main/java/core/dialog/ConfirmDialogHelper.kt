/*
 * Shows a yes/no dialog fragment whose positive button reports to a Listener looked up at press
 * time.
 */
package core.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.background.R

/** Shows a yes/no confirmation; its listener hears the answer. */
object ConfirmDialogHelper {
    fun show(tag: String, manager: FragmentManager, listener: ConfirmDialogFragment.Listener? = null) {
        val dialog = ConfirmDialogFragment()
        // A plain field, so it is null once the system recreates the fragment; the click then
        // looks elsewhere.
        dialog.listener = listener
        dialog.show(manager, tag)
    }
}

class ConfirmDialogFragment : DialogFragment() {

    interface Listener {
        fun onConfirm(dialog: DialogFragment)
    }

    var listener: Listener? = null

    /**
     * The positive button tries the set listener, then the parent fragment, then the activity; if
     * none implements Listener, nothing is called.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.change_bg_exit_confirm)
            .setPositiveButton(R.string.change_bg_exit_leave) { _, _ ->
                (listener ?: parentFragment as? Listener ?: activity as? Listener)?.onConfirm(this)
            }
            .setNegativeButton(R.string.change_bg_edit_cancel, null)
            .create()
}
