/*
 * Local aliases for cleanup resource classes and one dialog binding class.
 */
package app.cleanup.binding

typealias Drawables = app.cleanup.binding.R.drawable
typealias Layouts = app.cleanup.binding.R.layout
typealias DocumentSortBinding = app.cleanup.binding.databinding.RecycledConfirmDialog
typealias CleanupRes = app.cleanup.binding.R.drawable
