/*
 * Lets code in this package use the shared UI BaseViewModel unqualified.
 */
package app.base.arch.ui.core.lifecycle.viewmodel

typealias BaseViewModel = app.ui.base.vm.BaseViewModel
