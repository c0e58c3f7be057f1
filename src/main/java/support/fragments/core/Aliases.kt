/*
 * BaseFragment here is AndroidX Fragment, same as in the other packages.
 */
package support.fragments.core

typealias BaseFragment = androidx.fragment.app.Fragment
