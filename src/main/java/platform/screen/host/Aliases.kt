/*
 * Names the AndroidX FragmentManager as DialogHost for code in this package.
 */
package platform.screen.host

typealias DialogHost = androidx.fragment.app.FragmentManager
