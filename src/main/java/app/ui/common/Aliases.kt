/*
 * Makes SizedDialogFragment usable as BaseDialogFragment; the alias adds no new type, so the two
 * names are interchangeable.
 */
package app.ui.common

typealias BaseDialogFragment = app.base.dialog.SizedDialogFragment
