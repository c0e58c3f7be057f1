/*
 * Gives one view-model base type a local name in this package.
 */
package app.common.lib.core.arch.viewmodel.base

typealias BaseViewModel = app.ui.base.vm.BaseViewModel
