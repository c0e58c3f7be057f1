package app.main.common.download

typealias Callback2<T> = app.download.Callback2<T>
