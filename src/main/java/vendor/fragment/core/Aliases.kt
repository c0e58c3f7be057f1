/*
 * Gives this package short names for the AndroidX Fragment, FragmentManager and
 * FragmentStatePagerAdapter.
 */
package vendor.fragment.core

typealias BaseFragment = androidx.fragment.app.Fragment
typealias FragmentManager = androidx.fragment.app.FragmentManager
typealias StatePagerAdapter = androidx.fragment.app.FragmentStatePagerAdapter
