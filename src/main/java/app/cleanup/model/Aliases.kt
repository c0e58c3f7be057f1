/*
 * Lets code in this package refer to the cleanup view model under its own name.
 */
package app.cleanup.model

typealias CleanupViewModel = app.cleanup.vm.CleanupViewModel
