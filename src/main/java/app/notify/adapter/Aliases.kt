package app.notify.adapter

/** The notification cleaner list: the notification selection list. */
typealias NotifyContentAdapter = app.settings.notify.adapter.NotifySelectAdapter
