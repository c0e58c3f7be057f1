/*
 * The generic alias keeps the binding type parameter, so BaseBindingFragment<B> is the base UI
 * fragment with the same B.
 */
package app.theme.main.base.ui

typealias BaseBindingFragment<B> = app.base.ui.fragment.BaseBindingFragment<B>
typealias BaseViewModel = app.ui.base.vm.BaseViewModel
