package app.common.data

typealias AppInfo = app.cache.DataCache
typealias Resource<T> = app.download.Resource<T>
