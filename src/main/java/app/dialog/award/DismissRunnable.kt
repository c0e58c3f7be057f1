/*
 * When run, sets result code -2 on the award dialog, then dismisses it.
 */
package app.dialog.award

class DismissRunnable(val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
