/*
 * Confirming logs a page event, disables the confirm button against repeat taps and opens a choice
 * dialog. Its callback then branches on the returned state's ordinal.
 */
package app.dialog.award

import android.view.View
import app.cache3.AnalyticsHub
import app.databinding.libcommon.R
import app.databinding.libcommon.binding.LotteryRedPacketBinding
import app.dialog.action.ActionDialog
import ui.model.AdConfigHolder as AppInfo
import app.strings.cipher.text.decode.StringDecoder
import app.ui.animation.CleanDialogFragment
import app.ui.animation.ToastHelper
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * 确定领取盲盒佩的监听器
 */
internal class RedPacketConfirmListener(private val fragment: LotteryRedPacketDialogFragment) :

    View.OnClickListener {

    override fun onClick(v: View) {

        // The tracking call runs on every tap that reaches this listener, before the button is
        // disabled.
        AnalyticsHub.instance.trackPage(

            StringDecoder.decode(byteArrayOf(), 118)

        )

        val binding = fragment.binding as LotteryRedPacketBinding

        // 防止重复点击
        binding.confirmButton.isEnabled = false

        ActionDialog.showChoices(

            ooOO0.oOooO0(byteArrayOf(), 247),

            fragment.childFragmentManager

        ) { state: AppInfo ->

            // 按领取状态处理
            when (state.ordinal) {
                3 -> CleanDialogFragment.show()
                // Result -1 is what sets confirming apart from cancel or close, which both set -2.
                6 -> {
                    fragment.setResult(-1)
                    fragment.dismissAllowingStateLoss()
                }
                // The error toast is anchored to the cancel button of the current binding.
                7 -> ToastHelper.show(
                    fragment.getString(R.string.get_award_err),
                    (fragment.binding as LotteryRedPacketBinding).cancelButton
                )
            }
        }
    }
}
