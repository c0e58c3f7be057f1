/*
 * BaseFragment is plain AndroidX Fragment; subclasses inherit nothing extra from this name.
 */
package setupClickListeners.fragment.app

typealias BaseFragment = androidx.fragment.app.Fragment
