/*
 * Lets this package refer to app.base.dialog.BaseDialogFragment as BaseDialogFragment.
 */
package app.framework.ui.base.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
