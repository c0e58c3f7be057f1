package app.notify.model

/** A held notification: (title, text, post time, package, key). */
typealias NotifyItem = app.model.scan.FileEntry

/** One notification added or removed (item, isAdd, valid). */
typealias NotifyChangeEvent = app.model.scan.FileSelection

/** The held list became empty or not (isEmpty, active). */
typealias EmptyStateEvent = app.model.scan.FlagPair
