package app.ui.dialog

import ui.toast.ToastUtils

/** Shows the outcome of the return-from-background prompt to the user. */
object CleanDialogFragment {
    fun show(message: String) {
        ToastUtils.postToast(message)
    }
}
