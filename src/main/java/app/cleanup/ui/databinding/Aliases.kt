package app.cleanup.ui.databinding

typealias AlbumGuideBinding = app.preview.ui.databinding.AlbumGuideDialogBinding
