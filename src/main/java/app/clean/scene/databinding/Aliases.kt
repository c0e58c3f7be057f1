/*
 * Lets callers refer to Binder03 as CleanupFragmentJunkDetailBinding.
 */
package app.clean.scene.databinding

typealias CleanupFragmentJunkDetailBinding = app.main.databinding.binders.Binder03
