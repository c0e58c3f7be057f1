package app.settings.notify.model

/** A held notification as the cleaner list keeps it. */
typealias NotifyAppItem = app.model.scan.FileEntry
