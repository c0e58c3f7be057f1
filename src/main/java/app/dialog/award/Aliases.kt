package app.dialog.award

typealias LotteryConfirmClickListener = CloseClickListener
typealias LotteryGetCoinClickListener = CancelClickListener
internal typealias GiftBigCloseClickListener = CloseRedPacketListener
internal typealias GiftBigGetCoinClickListener = CancelRedPacketListener
typealias GiftBigLayoutChangeListener = ButtonLayoutListener
typealias CleanDialogFragment = LotteryRedPacketDialogFragment

/** The scratch card prize that an ad precedes (the award helpers name it so). */
typealias AwardItem = common.dialog.DialogEntry
