/*
 * Short local names for two binding classes from the common library's dialogs.
 */
package app.dialog.binding

typealias AwardBinding = app.module.common.libcommon.databinding.DialSucDialogBinding
typealias LotteryRedPacketBinding = app.module.common.libcommon.databinding.LotteryRedPacketBinding
