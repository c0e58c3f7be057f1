/*
 * Aliases BindingPageFragment, keeping its binding type parameter, and app.base.BaseActivity.
 */
package app.ui.animator

typealias AudioAnimatorLoader<B> = app.base.ui.fragment.BindingPageFragment<B>
typealias BaseActivity = app.base.BaseActivity
