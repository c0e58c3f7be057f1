/*
 * Lets this package use the base BaseDialogFragment by its simple name.
 */
package app.award.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
