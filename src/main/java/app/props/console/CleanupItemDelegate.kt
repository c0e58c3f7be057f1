package app.props.console

import app.base.dialog.BaseDialogFragment

/** The developer console dialog that [PasswordPromptTask] opens; the console pages themselves are still out. */
class CleanupItemDelegate : BaseDialogFragment()
