/*
 * Binds short local names to types from other modules and to nested R resource classes. Each alias
 * is its target, so members are reached through it unchanged.
 */
package app.databinding

typealias Layout = app.gallery.databinding.FlashlightButtonHolder
typealias ResourceIds = app.databinding.R.string
typealias LibcommonFragmentLotteryRedPacketSucBinding = app.module.common.libcommon.databinding.LotteryRedPacketSucBinding
typealias LibcommonFragmentGiftBigDialogBinding = app.module.common.libcommon.databinding.GiftBigDialogBinding
typealias AdBinding = modules.lock.main.bindings.PageFragment
typealias DrawableIds = app.R.drawable
typealias AudioItem = app.R.id
typealias TabItemBinding = app.ui.home.tabs.item.CleanupItemDelegate
