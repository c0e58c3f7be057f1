/*
 * Lets this package refer to app.feature.modules.photo.databinding.ModelPictureBinding directly.
 */
package app.photo.databinding

typealias PhotoFragmentModelPictureBinding = app.feature.modules.photo.databinding.ModelPictureBinding
