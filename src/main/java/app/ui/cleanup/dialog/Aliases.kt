package app.ui.cleanup.dialog

/** The confirm dialog's texts and callbacks, under the name the clean dialog helper imports them by. */
typealias DialogArgs = CleanupDialogFragment.DialogArgs
