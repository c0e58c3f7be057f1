/*
 * Local cleanup names for a download record type and a search record type.
 */
package app.cleanup.data.model

typealias FileItem = app.download.DownloadInfo
typealias PageItem = app.data.model.SearchRecord
