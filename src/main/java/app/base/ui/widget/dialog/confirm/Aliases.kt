/*
 * Names BindingPageFragment RecycledConfirmDialog here, keeping its binding type parameter B.
 */
package app.base.ui.widget.dialog.confirm

typealias RecycledConfirmDialog<B> = app.base.ui.fragment.BindingPageFragment<B>
