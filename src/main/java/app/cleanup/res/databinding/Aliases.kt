/*
 * Lets code in this package refer to the base layer binding as CleanupBinding.
 */
package app.cleanup.res.databinding

typealias CleanupBinding = app.cleanup.binding.databinding.BaseLayer
