/*
 * Lets this package refer to app.gl.thread.RenderThread as CameraThread.
 */
package app.photo.feature.camera.controller.thread

typealias CameraThread = app.gl.thread.RenderThread
