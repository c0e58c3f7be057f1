/*
 * Lets this package name one dialog fragment base type locally.
 */
package app.common.base.framework.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
