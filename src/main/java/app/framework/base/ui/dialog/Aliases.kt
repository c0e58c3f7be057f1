/*
 * Names SizedDialogFragment BaseDialogFragment here; both names denote one type.
 */
package app.framework.base.ui.dialog

typealias BaseDialogFragment = app.base.dialog.SizedDialogFragment
