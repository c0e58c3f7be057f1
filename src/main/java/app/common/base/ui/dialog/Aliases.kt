/*
 * Lets this package name one dialog fragment base type by a local alias.
 */
package app.common.base.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
