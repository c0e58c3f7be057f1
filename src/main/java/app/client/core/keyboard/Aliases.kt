package app.client.core.keyboard

typealias UiLogger = app.config.DefaultTagLogger
