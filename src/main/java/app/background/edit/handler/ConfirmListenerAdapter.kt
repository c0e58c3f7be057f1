/*
 * Adapts a Kotlin function to the confirm dialog's listener: on confirm, the function receives the
 * dialog itself.
 */
package app.background.edit.handler

import androidx.fragment.app.DialogFragment
import core.dialog.ConfirmDialogFragment

/** Hands the confirmation's answer to [listener]. */
class ConfirmListenerAdapter(private val listener: (DialogFragment) -> Unit) : ConfirmDialogFragment.Listener {
    override fun onConfirm(dialog: DialogFragment) = listener(dialog)
}
