/*
 * Lets this package use BaseActivity and ScreenMetrics, and BaseFragment under the name
 * RecycledConfirmDialog.
 */
package app.base.ui.page

typealias BaseActivity = app.base.BaseActivity
typealias RecycledConfirmDialog = app.base.ui.fragment.BaseFragment
typealias ScreenMetrics = app.common.util.ScreenMetrics
