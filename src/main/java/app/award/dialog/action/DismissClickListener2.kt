/*
 * Sets the red packet dialog's result to -2, then dismisses it, even when its state is already
 * saved.
 */
package app.award.dialog.action

import android.view.View

class DismissClickListener2(
    private val dialog: RedPacketAwardDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
