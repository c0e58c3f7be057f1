package app.award.dialog.action

typealias ResultDialog = app.base.dialog.DialogPageFragment

/** The withdraw dialog's action button listener: it reads that button and closes the dialog. */
typealias WithdrawClickListener = CopyClickListener
