/*
 * BaseFragment names AndroidX Fragment, so any Fragment fits where BaseFragment is expected.
 */
package setupClickListeners.ui.fragment

typealias BaseFragment = androidx.fragment.app.Fragment
