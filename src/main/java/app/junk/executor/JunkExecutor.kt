/*
 * Scans a list of scan filters into one shared section of found items, then deletes chosen entries
 * from that section. Progress is reported by posting a single reused QueueSlot to a LiveEvent, and
 * its index marks the stage. scan fills the section through each filter's listener. cleanInSuspend
 * later reads the last posted slot, deletes files, subtracts their sizes from the section and its
 * packages, and reports the freed total through ResultCallback. The two AtomicBoolean flags gate
 * whether filters run and whether a new scan may start.
 */
package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import app.cache3.AnalyticsHub
import app.di.AppComponentHolder
import app.download.BiAction
import app.download.DownloadInfo
import app.download.ListItem
import app.download.QueueSlot
import app.download.ScanAction
import app.download.Section
import app.keyboard.FileHelper
import app.keyboard.ScopeHelper
import app.lifecycle2.LiveEvent
import app.scan.folder.filter.ScanFilter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JunkExecutor(builder: Builder) {

    /**
     * Falls back to DEFAULT_VALUE, 0, when setLimit was never called on the builder.
     */
    val id = builder.limitValue ?: DEFAULT_VALUE
    internal val items = builder.itemList
    private val callback = builder.resultCallback
    /**
     * Observers tell stages apart by the slot's index: 101 is progress during a scan and 103 is a
     * scan that ended before any filter ran.
     */
    internal val results = LiveEvent<QueueSlot>()
    /**
     * Checked before each filter; once false, the remaining filters are skipped, but the scan
     * still posts 102.
     */
    internal val active = AtomicBoolean(true)
    /**
     * Set when the first filter starts and cleared only after 102 is posted, so a scan() made
     * meanwhile ends at once with 103; the early exits never reset it.
     */
    internal val scanning = AtomicBoolean(false)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The executor copies these values once in its constructor, so setting them after construction
     * has no effect on it.
     */
    class Builder {
        var limitValue: Int? = null
        var resultCallback: ResultCallback? = null
        var itemList: List<ScanFilter>? = null

        /** [resultCallback] under the name the uninstall-residue scene sets it. */
        var listener: ResultCallback?
            get() = resultCallback
            set(value) {
                resultCallback = value
            }

        fun setLimit(limit: Int): Builder { limitValue = limit; return this }
        fun setItems(items: List<ScanFilter>): Builder { itemList = items; return this }

        /** [setItems] under the name the phone-speed scene calls it. */
        fun setTasks(items: List<ScanFilter>): Builder = setItems(items)
    }

    interface ResultCallback {
        fun onScanned(total: Long, slots: MutableList<out DownloadInfo>)
    }

    /**
     * Uses the document provider when the entry has a content URI and returns true once
     * deleteDocument returns without throwing; any exception gives false; otherwise the result
     * comes from FileHelper on the destination path.
     */
    private fun delete(item: DownloadInfo): Boolean {
        val uri = item.contentUri
        return if (uri != null) {
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.appContext.contentResolver, uri
                )
                true
            } catch (e: Exception) { false }
        } else {
            FileHelper.delete(item.destination)
        }
    }

    /**
     * The same slot object is posted again each time, so observers see the section as it grows in
     * place.
     */
    private fun emitProgress(slot: QueueSlot) {
        slot.index = 101
        results.post(slot)
        Log.d(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 204),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 67)
        )
    }

    /**
     * Used on both early exits of scan; besides posting 103 it logs and records a page event.
     */
    private fun emitFinished(slot: QueueSlot) {
        slot.index = 103
        results.post(slot)
        Log.d(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 28),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 85)
        )
        AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 159))
    }

    suspend fun runScan(action: ScanAction?) {
        // The work itself is the suspend block AppInfo, run on the IO dispatcher.
        withContext(Dispatchers.IO, AppInfo(this, action, null) as suspend CoroutineScope.() -> Unit)
    }

    fun scan() {
        ScopeHelper.launch {
            withContext(Dispatchers.IO) {
                val slot = QueueSlot()
                // 100: scan started
                slot.index = 100
                results.post(slot)
                Log.d(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 151),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 36)
                )
                AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 17))

                // The filter listeners share this section: each child is appended and its id added
                // to count, so children with ids 40 and 60 leave count at 100.
                val sec = Section(count = 0L, items = ArrayList())
                slot.item = sec

                val list = items
                // A null or empty filter list finishes at once with 103 and never sets scanning.
                if (list.isNullOrEmpty()) {
                    Log.d(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 27),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13)
                    )
                    emitFinished(slot)
                    return@withContext
                }

                if (scanning.get()) {
                    emitFinished(slot)
                    Log.d(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189),
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 239)
                    )
                    return@withContext
                }

                // Filters run one after another on the IO dispatcher, and each reports its
                // children through the listener it registers.
                list.forEach { item ->
                    if (active.get()) {
                        scanning.set(true)
                        if (item.registerListener { child: ListItem ->
                                (sec.items as? MutableList<ListItem>)?.add(child)
                                sec.count += child.id
                                emitProgress(slot)
                            }) {
                            // When registerListener returns true, one more progress post and a 100
                            // ms pause come before the next filter.
                            emitProgress(slot)
                            delay(100)
                        }
                    }
                }

                // 102: scan completed
                slot.index = 102
                results.post(slot)
                Log.d(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 215),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 124)
                )
                AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 246))
                scanning.set(false)
            }
        }
    }

    /**
     * Deletes each entry in list, removes its matches from the last posted section and lowers that
     * section's totals, then posts 105 and reports the freed bytes to the callback.
     */
    suspend fun cleanInSuspend(
        list: List<DownloadInfo>,
        progress: BiAction<Int, DownloadInfo>?,
        onItem: ((DownloadInfo) -> Unit)?,
        delayMs: Long?
    ) {
        var deletedSize = 0L
        val failed = ArrayList<DownloadInfo>()
        // The most recently posted slot, normally the one a finished scan left behind.
        val snap = results.getValue()
        var section = snap?.item
        var totalCount = snap?.item?.count ?: 0L

        withContext(Dispatchers.IO) {
            // With no section posted yet, the whole loop is skipped and no file is deleted.
            section?.let { sec ->
                list.forEach { item ->
                    delayMs?.let { ms -> delay(ms) }
                    // The file is deleted before it is looked up, so a deleted file that matches
                    // no child changes no total.
                    if (delete(item)) {
                        // Counts the deleted file in the totals and notifies the listeners.
                        val onRemoved = {
                            deletedSize += item.downloadedBytes
                            failed.add(item)
                            totalCount -= item.downloadedBytes
                            snap?.item?.count = totalCount
                            onItem?.invoke(item)
                            progress?.accept(1, item)
                        }
                        // Every package is searched, so an entry whose destination appears under
                        // two packages is counted twice; a match of 120 bytes turns a count of 500
                        // into 380 and raises deletedSize to 120.
                        sec.items?.forEach { pkg ->
                            val children = (pkg.children as? MutableList<DownloadInfo>)?.iterator()
                            if (children != null) {
                                while (children.hasNext()) {
                                    val info = children.next()
                                    if (info.destination == item.destination) {
                                        Log.d(
                                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 250),
                                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 132) + info.destination
                                        )
                                        onRemoved()
                                        pkg.id -= info.downloadedBytes
                                        // Removing through the iterator keeps the ongoing
                                        // iteration over children valid.
                                        children.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Switches to the main thread, so the final post, the progress call with 105 and the
        // result callback all run there.
        withContext(Dispatchers.Main) {
            Log.d(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 254),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 54)
            )
            // 105: clean completed
            snap?.index = 105
            results.post(snap!!)
            progress?.accept(105, null)
            // Passes the summed bytes of removed entries and the list of entries gathered by
            // onRemoved.
            callback?.onScanned(deletedSize, failed)
        }
    }
}
