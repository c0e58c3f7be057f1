/*
 * Re-exports the shared BaseViewModel type under that name in this package.
 */
package app.module.main.common.base

typealias BaseViewModel = app.ui.base.vm.BaseViewModel
