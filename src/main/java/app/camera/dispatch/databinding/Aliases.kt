/*
 * Lets callers refer to BinderEleven as PreviewViewProgressBtnBinding.
 */
package app.camera.dispatch.databinding

typealias PreviewViewProgressBtnBinding = app.camera.dispatch.binding.BinderEleven
