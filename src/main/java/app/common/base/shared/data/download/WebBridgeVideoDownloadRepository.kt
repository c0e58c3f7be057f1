/*
 * Keeps one process-wide map from file name to download state. The downloader writes to it with
 * updateState, and readers get a Single that looks the state up.
 */
package app.common.base.shared.data.download

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap

/** How each web video download stands, by file name, as the downloader last learned it. */
class WebBridgeVideoDownloadRepository private constructor() {

    sealed class DownloadState {
        object NotDownloaded : DownloadState()

        object Queued : DownloadState()

        data class Downloading(val progress: Int) : DownloadState()

        data class Paused(val progress: Int) : DownloadState()

        data class Completed(val filePath: String) : DownloadState()

        data class Failed(val error: Throwable) : DownloadState()
    }

    /**
     * A concurrent map, so single reads and writes from different threads need no extra locking.
     * It cannot store null, hence the fallback in observeState.
     */
    private val states = ConcurrentHashMap<String, DownloadState>()

    /**
     * The lookup runs on each subscription, not when this method is called, so a held Single
     * reports the latest state. Unknown names give NotDownloaded.
     */
    fun observeState(fileName: String): Single<DownloadState> =
        Single.fromCallable { states[fileName] ?: DownloadState.NotDownloaded }

    fun updateState(fileName: String, state: DownloadState) {
        states[fileName] = state
    }

    companion object {
        private val repository by lazy { WebBridgeVideoDownloadRepository() }

        @JvmStatic
        fun getInstance(): WebBridgeVideoDownloadRepository = repository
    }
}
