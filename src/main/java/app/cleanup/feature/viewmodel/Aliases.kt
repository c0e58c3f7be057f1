/*
 * Same alias here, so feature code names the shared view model directly.
 */
package app.cleanup.feature.viewmodel

typealias CleanupViewModel = app.cleanup.vm.CleanupViewModel
