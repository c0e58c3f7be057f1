/*
 * Names BindingFragment AudioAnimatorLoader here, unlike the kit package, where the name means
 * BaseFragment.
 */
package app.base.ui

typealias AudioAnimatorLoader = app.base.ui.fragment.BindingFragment
typealias BaseActivity = app.base.BaseActivity
