/*
 * Lets this package name one view-model base type locally.
 */
package app.common.base

typealias BaseViewModel = app.ui.base.vm.BaseViewModel
