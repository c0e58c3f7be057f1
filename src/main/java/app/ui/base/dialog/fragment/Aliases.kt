/*
 * Lets this package use app.base.dialog.BaseDialogFragment by its simple name.
 */
package app.ui.base.dialog.fragment

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
