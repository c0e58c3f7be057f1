/*
 * Lets this package name ChangeBgMainViewModel as ChangeBackgroundViewModel; no behaviour added.
 */
package app.modules.feature.common.viewmodel

typealias ChangeBackgroundViewModel = app.camera.result.vm.ChangeBgMainViewModel
