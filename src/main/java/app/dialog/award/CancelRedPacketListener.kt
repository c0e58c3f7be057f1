/*
 * Cancels the red packet dialog on click by setting result -2 and dismissing it, even after state
 * save.
 */
package app.dialog.award

import android.view.View

/**
 * 取消红包领取监听器
 */
internal class CancelRedPacketListener(private val dialog: GiftBigDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {

        dialog.setResult(-2)

        dialog.dismissAllowingStateLoss()
    }
}
