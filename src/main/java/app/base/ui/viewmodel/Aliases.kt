/*
 * Lets this package refer to the UI BaseViewModel by its simple name.
 */
package app.base.ui.viewmodel

typealias BaseViewModel = app.ui.base.vm.BaseViewModel
