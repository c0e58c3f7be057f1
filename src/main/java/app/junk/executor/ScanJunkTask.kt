package app.junk.executor

import app.download.DownloadInfo
import kotlin.coroutines.Continuation

// Deletes every file of the executor's last scan, handing each deleted file to the callback.
class ScanJunkCoroutine(
    private val executor: JunkExecutor,
    private val onResult: (DownloadInfo) -> Unit,
    completion: Continuation<Unit>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val files = executor.results.getValue()?.item?.items?.flatMap { it.children.orEmpty() } ?: return
        executor.cleanInSuspend(files, null, onResult, null)
    }
}
