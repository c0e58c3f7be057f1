/*
 * Lets this package refer to BaseDialogFragment by its simple name.
 */
package app.base.ui.dialog.fragment

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
