/*
 * Re-exports BaseDialogFragment into this package; the alias and its target are one class.
 */
package app.core.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
