/*
 * Any click stores result code -2, as cancel does, then dismisses allowing state loss.
 */
package app.dialog.award

import android.view.View

class CloseClickListener(val dialog: LotteryRedPacketSucFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }

}
