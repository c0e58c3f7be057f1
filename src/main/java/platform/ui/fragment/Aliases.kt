/*
 * Names the AndroidX Fragment as BaseFragment for code in this package.
 */
package platform.ui.fragment

typealias BaseFragment = androidx.fragment.app.Fragment
