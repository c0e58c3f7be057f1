package app.common.data

typealias AppInfo = app.cache.DataCache
