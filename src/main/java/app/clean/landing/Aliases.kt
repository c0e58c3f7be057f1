/*
 * Lets this package call app.scene.viewmodel's AppInfo LandingViewModel and reuse its
 * TaskViewModelFactory.
 */
package app.clean.landing

typealias LandingViewModel = app.scene.viewmodel.AppInfo
typealias TaskViewModelFactory = app.scene.viewmodel.TaskViewModelFactory
