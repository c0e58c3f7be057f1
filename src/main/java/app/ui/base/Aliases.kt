/*
 * Aliases BindingPageFragment and ListAdapterBase's click listener, each keeping its type
 * parameter, plus BindingFragment.
 */
package app.ui.base

typealias AudioAnimatorLoader<B> = app.base.ui.fragment.BindingPageFragment<B>
typealias OnItemClickListener<T> = app.ui.base.ListAdapterBase.OnItemClickListener<T>
typealias RecycledConfirmDialog = app.base.ui.fragment.BindingFragment
