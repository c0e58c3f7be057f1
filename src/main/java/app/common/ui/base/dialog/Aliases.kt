/*
 * Re-exports app.base.dialog.BaseDialogFragment under its own simple name.
 */
package app.common.ui.base.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
