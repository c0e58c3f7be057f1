/*
 * Submits a scan job built around LoggedAppsScanTask to the shared ScanCache, waits 700 ms and
 * returns true.
 */
package antivirus.scenes.model

import app.download.DownloadInfo
import app.junk.executor.JunkExecutor
import app.cache.scan.ScanCache
import app.scan.apk.LoggedAppsScanTask
import app.base.kit.coroutine.util.time.delayMillis

object TaskLoadCoroutine {

    suspend fun execute(): Boolean {

        val stateSelect = ScanCache.getInstance()

        // Define a callback function
        val onScanFinished: (DownloadInfo) -> Unit = {}

        val builder = JunkExecutor.Builder()
        // A limit of 16, against 1 in TaskListCoroutine.
        builder.setLimit(16)
        builder.setItems(mutableListOf(LoggedAppsScanTask()))
        builder.resultCallback = null
        // onScanFinished is empty, so nothing here reacts to the result, and the 700 ms wait is
        // fixed rather than tied to the scan.
        stateSelect.submit(JunkExecutor(builder), onScanFinished)
        delayMillis(700L)

        return true
    }
}
