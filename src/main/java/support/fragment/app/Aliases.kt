/*
 * BaseFragment is AndroidX Fragment; DialogTransaction points at the class in
 * support.fragments.core.
 */
package support.fragment.app

typealias BaseFragment = androidx.fragment.app.Fragment
typealias DialogTransaction = support.fragments.core.DialogTransaction
