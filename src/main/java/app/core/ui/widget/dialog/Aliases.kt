/*
 * Re-exports BaseDialogFragment for widget dialog code; alias and target are one class.
 */
package app.core.ui.widget.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
