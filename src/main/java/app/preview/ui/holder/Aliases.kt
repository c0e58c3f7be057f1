/*
 * Lets the holder package name the gallery preview item binding ItemViewHolder.
 */
package app.preview.ui.holder

typealias ItemViewHolder = app.preview.ui.databinding.GalleryPreviewItemBinding
