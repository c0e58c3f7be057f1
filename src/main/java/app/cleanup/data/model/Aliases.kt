package app.cleanup.data.model

typealias FileItem = app.download.DownloadInfo
