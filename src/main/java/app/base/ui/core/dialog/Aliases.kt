/*
 * Lets this package use BaseDialogFragment from the base dialog package.
 */
package app.base.ui.core.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
