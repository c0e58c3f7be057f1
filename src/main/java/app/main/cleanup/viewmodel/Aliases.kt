/*
 * Makes app.cleanup.vm.CleanupViewModel available in this package under the same name.
 */
package app.main.cleanup.viewmodel

typealias CleanupViewModel = app.cleanup.vm.CleanupViewModel
