package app.main.core.download

/** The launch steps' untyped callback: [app.download.Callback2] of any value. */
typealias Callback2 = app.download.Callback2<Any?>
