/*
 * Makes AndroidX's Fragment class available in this package as BaseFragment.
 */
package core.ui.base

typealias BaseFragment = androidx.fragment.app.Fragment
