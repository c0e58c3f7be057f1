/*
 * Local names for KeyValue and DownloadInfo from this same package.
 */
package app.download

typealias AppLogger = app.download.KeyValue
typealias ChildItem = app.download.DownloadInfo
