/*
 * Names the common library's withdraw-cash and award dialog bindings for this package.
 */
package app.award.databinding

typealias DialogWithdrawCashBinding = app.module.common.libcommon.databinding.WithdrawCashDialogBinding
typealias AwardDialogBinding = app.module.common.libcommon.databinding.AwardDialogBinding
