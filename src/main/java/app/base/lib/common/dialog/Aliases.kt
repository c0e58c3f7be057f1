/*
 * Lets this package use BaseDialogFragment from the base dialog package.
 */
package app.base.lib.common.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
