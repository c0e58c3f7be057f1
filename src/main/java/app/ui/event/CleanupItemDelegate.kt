package app.ui.event

/**
 * The value posted to a view model's data list once its data is loaded.
 */
class CleanupItemDelegate
