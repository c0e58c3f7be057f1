package app.main.common.download

typealias Callback2<T> = app.download.Callback2<T>

/** A media item of a cleanup page, handed to the page's item callback. */
typealias Document = app.download.DownloadInfo
