/*
 * Makes SizedDialogFragment available in this package as BaseDialogFragment.
 */
package core.base.ui.dialog

typealias BaseDialogFragment = app.base.dialog.SizedDialogFragment
