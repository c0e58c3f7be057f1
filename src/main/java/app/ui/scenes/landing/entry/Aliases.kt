/*
 * Lets this package name TaskViewModelFactory as CoolDownViewModelFactory; both are one type.
 */
package app.ui.scenes.landing.entry

typealias CoolDownViewModelFactory = app.scene.viewmodel.TaskViewModelFactory
