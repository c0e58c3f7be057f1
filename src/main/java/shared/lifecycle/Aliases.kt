/*
 * ActivityOwner is AndroidX FragmentActivity; any FragmentActivity subclass is accepted under it.
 */
package shared.lifecycle

typealias ActivityOwner = androidx.fragment.app.FragmentActivity
