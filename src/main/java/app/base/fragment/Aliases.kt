/*
 * Lets code in this package use BaseFragment unqualified.
 */
package app.base.fragment

typealias BaseFragment = app.base.ui.fragment.BaseFragment
