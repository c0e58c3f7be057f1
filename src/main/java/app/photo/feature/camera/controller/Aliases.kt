/*
 * Lets this package refer to app.camera.controller.CameraState as CameraPresenter.
 */
package app.photo.feature.camera.controller

typealias CameraPresenter = app.camera.controller.CameraState
