package app.award.dialog.action

import android.os.CountDownTimer
import androidx.databinding.ViewDataBinding
import app.cache3.AnalyticsHub
import app.countdown.CountDownCloseView
import app.ui.animation.ActionType
import app.ui.animation.CleanDialogFragment
import app.cash.progress.CashProgressLayout
import app.award.lib.ui.databinding.DialogMoneyTaskBinding
import app.dial.model.ProgressTracker
import app.module.lib.common.databinding.RedPacketAwardDialogBinding

/** The red-packet dialog's binding, under the name its observers read. */
val RedPacketAwardDialog.binding: RedPacketAwardDialogBinding
    get() = getBinding() as RedPacketAwardDialogBinding

/** The money-task dialog's binding, under the name the dialog and its listeners read. */
val MoneyTaskDialog.binding: DialogMoneyTaskBinding
    get() = requireBinding() as DialogMoneyTaskBinding

/** The tracker's money format, under the name the red-packet dialog calls. */
fun ProgressTracker.formatMoney(value: Float): String = formatProgress(value)

/** The tracker's balance and page index, in the property form the award dialog reads. */
val ProgressTracker.progress: Float
    get() = getProgress()

val ProgressTracker.pageIndex: Int
    get() = getPageIndex()

/** The progress bar's money and maximum, in the setter form the withdraw dialog calls. */
fun CashProgressLayout.setMMoney(value: Float) {
    mMoney = value
}

fun CashProgressLayout.setMMax(value: Int) {
    mMax = value
}

/** The award dialog's binding, under the name the dialog reads. */
val AwardDialogFragment.dataBinding: ViewDataBinding
    get() = requireBinding()

/** Hands [callback] the action the reward is claimed for, under the name the award dialog calls. */
fun CleanDialogFragment.postEvent(callback: (ActionType) -> Unit) = observe(callback)

/** A page event, under the name the award dialog calls. */
fun AnalyticsHub.page(name: String) = trackPage(name)

/** The close mark's count-down, under the name the award dialog clears. */
var CountDownCloseView.countDownTimer: CountDownTimer?
    get() = mCountDownClock
    set(value) {
        mCountDownClock = value
    }
