/*
 * Gives ModelBindingFragment and BaseActivity names that code in this package can use unqualified.
 */
package app.base.core.common.ui.page

typealias AudioAnimatorLoader<VM, B> = app.base.ui.fragment.ModelBindingFragment<VM, B>
typealias BaseActivity = app.base.BaseActivity
