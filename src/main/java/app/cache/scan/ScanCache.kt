package app.cache.scan

import app.download.BiAction
import app.download.DownloadInfo
import app.download.ListItem
import app.download.Section
import app.download.TriAction
import app.junk.executor.JunkExecutor
import app.junk.executor.ScanJunkCoroutine
import app.junk.executor.ScheduledScan
import app.keyboard.ScopeHelper

class ScanCache {

    val executors: MutableMap<Int, JunkExecutor> by lazy(MapFactory)

    // Reuses the cached executor for the same id; otherwise scans with the given one and caches it.
    suspend fun silentScan(executor: JunkExecutor, action: TriAction<Int,
            ListItem, Section>? = null, callback: (Section) -> Unit) {
        // the scan ends with code 102 and the whole section, which the callback gets
        val scanAction = TriAction<Int, ListItem, Section> { code, item, section ->
            action?.accept(code, item, section)
            if (code == 102) callback(section)
        }
        executors[executor.id]?.run {
            runScan(scanAction)
            return
        }
        executor.run {
            runScan(scanAction)
            executors[id] = this
        }
    }

    fun scheduleEntry(limit: Int, items: List<ListItem>, action: BiAction<ListItem, Section>? = null, callback: ((Section) -> Unit)? = null) {
        executors[limit]?.let { e -> ScopeHelper.launch(ScheduledScan(e, items, action, callback, null)) }
    }

    // The same for files handed on one by one (the junk scene's cleaning steps): deletes them with the executor.
    @JvmName("scheduleFiles")
    fun scheduleEntry(limit: Int, files: List<DownloadInfo>) {
        executors[limit]?.let { e -> ScopeHelper.launch { e.cleanInSuspend(files, null, null, null) } }
    }

    fun register(executor: JunkExecutor) {
        executors[executor.id]?.run {
            scan()
            return
        }
        executor.run {
            scan()
            executors[id] = this
        }
    }

    fun deleteItem(executor: JunkExecutor, onResult: (DownloadInfo) -> Unit) {
        ScopeHelper.launch(ScanJunkCoroutine(executor, onResult, null))
    }

    /** [deleteItem] under the names the app-info and uninstall-residue scenes' steps call it. */
    fun submit(executor: JunkExecutor, onResult: (DownloadInfo) -> Unit) = deleteItem(executor, onResult)

    fun launch(executor: JunkExecutor, onResult: (DownloadInfo) -> Unit) = deleteItem(executor, onResult)

    /** [silentScan] under the name the uninstall-residue scene calls it. */
    suspend fun runScan(executor: JunkExecutor, callback: (Section) -> Unit) = silentScan(executor, null, callback)

    companion object {
        @JvmName("sharedInstance")
        fun getInstance(): ScanCache = instance

        fun obtain(): ScanCache = instance

        val instance: ScanCache by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, CacheFactory)
    }
}
