/*
 * Lets this package use the base BaseDialogFragment by its simple name.
 */
package app.award.lib.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
