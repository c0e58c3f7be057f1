/*
 * Lets this package refer to the shared app.cleanup.vm view model by its plain name.
 */
package app.cleanup.document.viewmodel

typealias CleanupViewModel = app.cleanup.vm.CleanupViewModel
