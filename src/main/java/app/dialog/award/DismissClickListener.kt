/*
 * On click, passes -2 to the fragment's showMessage, then dismisses it allowing state loss.
 */
package app.dialog.award

import android.view.View

class DismissClickListener(private val dialogFrament: CleanDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFrament.showMessage(-2)
        dialogFrament.dismissAllowingStateLoss()
    }
}
