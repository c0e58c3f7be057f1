/*
 * In this package BaseFragment names the AndroidX Fragment itself, adding nothing.
 */
package app.ui.animation3.PageFragment

typealias BaseFragment = androidx.fragment.app.Fragment
