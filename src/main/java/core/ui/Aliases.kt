/*
 * Makes AndroidX PreferenceFragmentCompat available in this package as BaseLayer.
 */
package core.ui

typealias BaseLayer = androidx.preference.PreferenceFragmentCompat
