/*
 * Gives app.camera.dispatch.binding.BinderTwelve the name FingerUpDownBinding in this package.
 */
package com.camera.dispatch.binding

typealias FingerUpDownBinding = app.camera.dispatch.binding.BinderTwelve
