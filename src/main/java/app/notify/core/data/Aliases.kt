package app.notify.core.data

/** The held notifications and their events. */
typealias NotifyStore = app.notification2.NotificationCache
