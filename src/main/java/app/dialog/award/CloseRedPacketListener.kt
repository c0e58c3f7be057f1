/*
 * Closes the red packet dialog on click with the same result, -2, and a state-loss-tolerant
 * dismiss.
 */
package app.dialog.award

import android.view.View

/**
 * 关闭红包弹窗
 */
internal class CloseRedPacketListener(private val dialog: GiftBigDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {

        dialog.setResult(-2)

        dialog.dismissAllowingStateLoss()
    }
}
