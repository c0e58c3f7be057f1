/*
 * Lets this package name ViewModelFragment as BaseBindingFragment; both are one type.
 */
package app.ui.splash.ad.base.fragment

typealias BaseBindingFragment = app.base.ui.fragment.ViewModelFragment
