/*
 * Lets code in this package use BaseFragment under the name BaseBindingFragment.
 */
package app.base.common.ui.fragment.binding

typealias BaseBindingFragment = app.base.ui.fragment.BaseFragment
