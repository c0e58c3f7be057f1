package app.web2

import io.reactivex.rxjava3.core.Single

/**
 * Routed provider that downloads the files a web page offers, and reports how a download stands.
 */
interface WebDownloadProvider : UrlDownloader {
    fun getStatusByUrl(url: String): Single<DownloadStatus>

    sealed class DownloadStatus {
        object NotDownloaded : DownloadStatus()

        object Queued : DownloadStatus()

        data class Downloading(val progress: Int) : DownloadStatus()

        data class Paused(val progress: Int) : DownloadStatus()

        data class Completed(val filePath: String) : DownloadStatus()

        data class Failed(val message: String?) : DownloadStatus()
    }
}
