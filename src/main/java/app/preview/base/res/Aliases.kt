package app.preview.base.res

/** The resources helper under the name the recycle bin's tab uses. */
typealias ResourceHelper = app.ui.base.ResourceProvider
