/*
 * Lets this package name app.databinding.FullscreenAdBinding as ApiActivityAdBinding.
 */
package app.adapt.databinding

typealias ApiActivityAdBinding = app.databinding.FullscreenAdBinding
