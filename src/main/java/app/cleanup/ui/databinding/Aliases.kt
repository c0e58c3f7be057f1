/*
 * Lets code in this package use two types from another package under local names.
 */
package app.cleanup.ui.databinding

typealias AlbumGuideBinding = app.preview.ui.databinding.AlbumGuideDialogBinding
typealias GridBinding = app.preview.ui.databinding.AlbumDialogBinding
