/*
 * Lets callers name RedPacketDialogBinding by a second name, RedPacketAwardDialogBinding.
 */
package app.module.lib.common.databinding

typealias RedPacketAwardDialogBinding = app.module.common.libcommon.databinding.RedPacketDialogBinding
