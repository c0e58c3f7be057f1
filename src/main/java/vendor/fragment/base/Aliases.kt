/*
 * Lets this package name app.base.ui.fragment.BaseFragment as BaseFragment.
 */
package vendor.fragment.base

typealias BaseFragment = app.base.ui.fragment.BaseFragment
