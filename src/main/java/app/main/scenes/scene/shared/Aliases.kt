/*
 * Gives the task view model factory the name scene code uses.
 */
package app.main.scenes.scene.shared

typealias CoolDownViewModelFactory = app.scene.viewmodel.TaskViewModelFactory
