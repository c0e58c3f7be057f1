/*
 * Lets cleanup code name two dialog bindings from the preview UI package.
 */
package app.cleanup.databinding

typealias VideoDialogBinding = app.preview.ui.databinding.VideoDialogBinding
typealias DrarerioDialogRecycledConfirmBinding = app.preview.ui.databinding.RecycledConfirmDialogBinding
