/*
 * RecycledConfirmDialog<B> names BindingPageFragment<B>, keeping its type parameter.
 */
package app.widget.dialog.base.common.confirm

typealias RecycledConfirmDialog<B> = app.base.ui.fragment.BindingPageFragment<B>
