/*
 * Gives this package three type names, each standing for an existing UI type.
 */
package base.ui

typealias BaseFragment = androidx.fragment.app.Fragment
typealias RecycledConfirmDialog = app.base.ui.fragment.BaseFragment
typealias ScreenMetrics = app.common.util.ScreenMetrics
