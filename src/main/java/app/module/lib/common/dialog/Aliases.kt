/*
 * Makes BoundDialogFragment reachable in this package as BaseDialogFragment.
 */
package app.module.lib.common.dialog

typealias BaseDialogFragment = app.base.dialog.BoundDialogFragment
