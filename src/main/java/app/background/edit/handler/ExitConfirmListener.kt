package app.background.edit.handler

import androidx.fragment.app.DialogFragment

/** The exit confirmation's "leave": closes the editor that showed it. */
class ExitConfirmListener(val action: ExitDialogAction) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.requireActivity().finish()
    }
}
