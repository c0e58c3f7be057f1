/*
 * Names the common library's withdraw-cash and money-task dialog bindings for this package's code.
 */
package app.award.lib.ui.databinding

typealias DialogWithdrawBinding = app.module.common.libcommon.databinding.WithdrawCashDialogBinding
typealias DialogMoneyTaskBinding = app.module.common.libcommon.databinding.MoneyTaskDialogBinding
