/*
 * Lets this package refer to the UI BaseViewModel by its simple name.
 */
package app.base.lib.common.core.viewmodel.base

typealias BaseViewModel = app.ui.base.vm.BaseViewModel
