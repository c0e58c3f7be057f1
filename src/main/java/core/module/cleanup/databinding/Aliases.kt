/*
 * Makes PreviewActivityBinding available in this package as CleanupxActivityPreviewBinding.
 */
package core.module.cleanup.databinding

typealias CleanupxActivityPreviewBinding = app.preview.ui.databinding.PreviewActivityBinding
