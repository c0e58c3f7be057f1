/*
 * Lets callers refer to app.cleanup.helper.EventBus as CleanTaskStarter.
 */
package app.clean.scene.result.launch.task

typealias CleanTaskStarter = app.cleanup.helper.EventBus
