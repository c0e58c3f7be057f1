package app.main.common.download

typealias Callback2<T> = app.download.Callback2<T>

/** A media item's path on a cleanup page, handed to the page's item callback (`CallbackClickListener`). */
typealias Document = String
