package app.award.lib.ui.databinding

typealias DialogWithdrawBinding = app.module.common.libcommon.databinding.WithdrawCashDialogBinding
