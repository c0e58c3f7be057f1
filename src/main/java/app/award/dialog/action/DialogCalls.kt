package app.award.dialog.action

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

/** The progress bar's money and maximum, in the setter form the withdraw dialog calls. */
fun CashProgressLayout.setMMoney(value: Float) {
    mMoney = value
}

fun CashProgressLayout.setMMax(value: Int) {
    mMax = value
}
