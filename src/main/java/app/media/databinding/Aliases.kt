/*
 * Lets media code call the ExpressAdManager binding class VideoCleanBinding.
 */
package app.media.databinding

typealias VideoCleanBinding = app.cleanup.binding.databinding.ExpressAdManager
