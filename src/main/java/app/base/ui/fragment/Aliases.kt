/*
 * Gives BindingFragment the extra name RecycledConfirmDialog within its own package.
 */
package app.base.ui.fragment

typealias RecycledConfirmDialog = app.base.ui.fragment.BindingFragment
