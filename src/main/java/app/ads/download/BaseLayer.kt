package app.ads.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.common.base.shared.data.download.WebBridgeVideoDownloadRepository
import app.common.base.shared.data.download.WebBridgeVideoDownloadRepository.DownloadState
import app.common.base.shared.util.log.Logger
import app.context.AppContext
import app.web2.WebDownloadProvider.DownloadStatus
import com.common.storage.kv.download.record.DownloadRecords
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The web video downloader's shared steps: the system download manager, the records and the state of each file. */
object BaseLayer {

    private val logger by lazy { Logger.tag("WebVideoDownloader") }

    fun logger(): Logger.LogEntry = logger

    fun appContext(): Context = AppContext.get()

    fun context(): Context = appContext()

    fun downloadManager(): DownloadManager =
        appContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The name a url's download is recorded under: the hex MD5 digest of the url. */
    fun fileNameForUrl(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    fun fileNameForId(downloadId: Long): String = DownloadRecords.fileNameOf(downloadId.toString()).orEmpty()

    /** A download of [fileName] has ended: its state becomes what the download manager now says of it. */
    fun markFinished(fileName: String) {
        val record = DownloadRecords.get(fileName) ?: return
        ParseLongMapper.apply(record).subscribe({ status ->
            WebBridgeVideoDownloadRepository.getInstance().updateState(fileName, stateOf(status))
        }, { logger.warn(it.message) })
    }

    fun queryStatus(downloadId: Long): DownloadStatus {
        val cursor = downloadManager().query(DownloadManager.Query().setFilterById(downloadId))
            ?: return DownloadStatus.NotDownloaded
        cursor.use {
            if (!it.moveToFirst()) return DownloadStatus.NotDownloaded
            val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val soFar = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val progress = if (total > 0) (soFar * 100 / total).toInt() else 0
            return when (it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_PENDING -> DownloadStatus.Queued
                DownloadManager.STATUS_RUNNING -> DownloadStatus.Downloading(progress)
                DownloadManager.STATUS_PAUSED -> DownloadStatus.Paused(progress)
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val localUri = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    DownloadStatus.Completed(Uri.parse(localUri).path ?: localUri)
                }
                else -> DownloadStatus.Failed(
                    "reason " + it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                )
            }
        }
    }

    /** A url whose file was handed to the download manager before: the user is told when it is there or on its way. */
    fun handleDownloadStatus(status: DownloadStatus) {
        when (status) {
            is DownloadStatus.Failed, DownloadStatus.NotDownloaded -> logger.warn(status.toString())
            else -> GlobalScope.launch(Dispatchers.Main) { showToast() }
        }
    }

    /** What a download request does for a file in [state]: start it, or tell the user it is there or on its way. */
    fun handleState(url: String, fileName: String, state: DownloadState) {
        when (state) {
            DownloadState.NotDownloaded, is DownloadState.Failed -> {
                val record = if (state is DownloadState.Failed) "" else DownloadRecords.get(fileName).orEmpty()
                DownloadTask(url, fileName).invoke(record)
                if (record.isEmpty()) {
                    WebBridgeVideoDownloadRepository.getInstance().updateState(fileName, DownloadState.Queued)
                }
            }
            else -> GlobalScope.launch(Dispatchers.Main) { showToast() }
        }
    }

    private fun stateOf(status: DownloadStatus): DownloadState = when (status) {
        DownloadStatus.NotDownloaded -> DownloadState.NotDownloaded
        DownloadStatus.Queued -> DownloadState.Queued
        is DownloadStatus.Downloading -> DownloadState.Downloading(status.progress)
        is DownloadStatus.Paused -> DownloadState.Paused(status.progress)
        is DownloadStatus.Completed -> DownloadState.Completed(status.filePath)
        is DownloadStatus.Failed -> DownloadState.Failed(IllegalStateException(status.message))
    }
}
