/*
 * Renames two app fragment classes and AndroidX Fragment for this package.
 */
package common.ui.base

typealias AudioAnimatorLoader = app.base.ui.fragment.BindingFragment
typealias BaseBindingFragment = app.base.ui.fragment.ViewModelFragment
typealias BaseFragment = androidx.fragment.app.Fragment
