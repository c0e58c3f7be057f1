package app.feature.cleaner.notification.core.data.local.store.model

/** The notification cache's events under the names the listener service posts them by. */
typealias ClearEvent = app.model.scan.FlagPair
typealias ListEvent = app.model.scan.FileGroup
typealias NotificationEvent = app.model.scan.FileSelection
