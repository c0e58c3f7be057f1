/*
 * CountdownBinding2 names the common library's PhraseWrongTipsDialogBinding within this package.
 */
package app.dialog.databinding

typealias CountdownBinding2 = app.module.common.libcommon.databinding.PhraseWrongTipsDialogBinding
