package app.gallery.preview.actions

/** The magnifier page under the name its exposure slider's listener (RecycledConfirmDialog) takes. */
typealias CleanupItemDelegate = MagnifierFragment
