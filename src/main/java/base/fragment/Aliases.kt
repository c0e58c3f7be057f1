/*
 * BaseFragment<B> names BindingPageFragment<B>, keeping its type parameter.
 */
package base.fragment

typealias BaseFragment<B> = app.base.ui.fragment.BindingPageFragment<B>
