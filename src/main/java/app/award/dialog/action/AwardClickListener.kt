/*
 * Handles a click by logging a page event and opening a choice dialog through the fragment's child
 * fragment manager, then reacts to the chosen result inside the fragment's scope. One result sets
 * result code -2 and closes the dialog, another logs a second event and hands StateToastHandler to
 * CleanDialogFragment.observe, and a third shows an error toast over binding.container; any other
 * result is ignored.
 */
package app.award.dialog.action

import android.view.View
import app.award.lib.common.R
import app.dialog.action.ActionDialog
import app.award.lib.common.ui.CleanDialogFragment
import app.ui.animation.ToastHelper
import app.base.text.codec.StringDecoder
import app.core.sdk.reward.api.callback.result.ChoiceResult
import app.cache3.AnalyticsHub
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * 点击事件：展示选择弹窗并处理回调结果
 */
class AwardClickListener(
   val fragment: MoneyTaskDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tracker = AnalyticsHub.instance
        tracker.trackPage(ooOO0.oOooO0(byteArrayOf(), 0x43))
        ActionDialog.showChoices(StringDecoder.decode(byteArrayOf(), 0x6f), fragment.childFragmentManager) { info ->
            with(fragment) {
                when (info) {
                    ChoiceResult.SPACE_CLEAN_RESULT_FINISH -> {
                        setResultCode(-2)
                        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss
                        // throws if the callback arrives after the fragment's state was saved.
                        dismissAllowingStateLoss()
                    }

                    ChoiceResult.BATTERY_SCAN_FINISH_RESULT -> {
                        val tracker = AnalyticsHub.instance
                        tracker.trackPage(ooOO0.oOooO0(byteArrayOf(), 0x47))
                        CleanDialogFragment.observe(StateToastHandler)
                    }

                    ChoiceResult.QUICK_SCAN_COMPLETE_HINT -> {
                        ToastHelper.showToast(
                            getString(R.string.get_award_err),
                            binding.container
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
