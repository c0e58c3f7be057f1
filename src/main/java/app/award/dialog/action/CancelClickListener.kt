/*
 * Click handler that reports result code -2 to its ResultDialog, then dismisses it.
 */
package app.award.dialog.action

import android.view.View

class CancelClickListener(val dialog: ResultDialog) : View.OnClickListener {



    override fun onClick(v: View) {
        // 回传结果码 -2 后关闭弹窗
        dialog.dispatchResult(-2)
        dialog.dismissAllowingStateLoss()

    }
}
