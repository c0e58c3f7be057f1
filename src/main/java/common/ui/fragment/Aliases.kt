/*
 * Makes AndroidX's Fragment class available in this package as BaseFragment.
 */
package common.ui.fragment

typealias BaseFragment = androidx.fragment.app.Fragment
