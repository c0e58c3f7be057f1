/*
 * Yet another BaseFragment for AndroidX Fragment; values interchange with every other one.
 */
package shared.ui.fragment

typealias BaseFragment = androidx.fragment.app.Fragment
