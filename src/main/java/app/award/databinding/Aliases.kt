package app.award.databinding

typealias DialogWithdrawCashBinding = app.module.common.libcommon.databinding.WithdrawCashDialogBinding
