/*
 * Shorter names for five libcommon binding classes. Each alias is the same class as its target, so
 * an instance can be passed under either name.
 */
package app.databinding.libcommon.binding

typealias AppItemViewHolder = app.module.common.libcommon.databinding.GiftBigDialogBinding
typealias CountdownBinding2 = app.module.common.libcommon.databinding.PhraseWrongTipsDialogBinding
typealias FlashlightButtonHolder = app.module.common.libcommon.databinding.DialSucDialogBinding
typealias LotteryRedPacketBinding = app.module.common.libcommon.databinding.LotteryRedPacketBinding
typealias CountdownBinding = app.module.common.libcommon.databinding.LotteryRedPacketSucBinding
