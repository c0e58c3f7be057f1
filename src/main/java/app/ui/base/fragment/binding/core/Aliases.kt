/*
 * Here AudioAnimatorLoader names BindingFragment, with no type parameter, while app.ui.base and
 * app.ui.animator give that alias to BindingPageFragment.
 */
package app.ui.base.fragment.binding.core

typealias AudioAnimatorLoader = app.base.ui.fragment.BindingFragment
