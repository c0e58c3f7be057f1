/*
 * BaseFragment is AndroidX Fragment, so fragment lifecycle rules apply unchanged.
 */
package shared.ui

typealias BaseFragment = androidx.fragment.app.Fragment
