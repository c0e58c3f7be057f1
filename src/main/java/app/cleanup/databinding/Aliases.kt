package app.cleanup.databinding

typealias VideoDialogBinding = app.preview.ui.databinding.VideoDialogBinding
