/*
 * Keeps a list of download items and the sum of their downloaded bytes, and publishes that sum
 * through totalLiveData. It also builds an action group whose steps each wait 700 ms, pick the
 * items of one priority and schedule them in the scan cache. updateItems should run before
 * buildActions, because the empty check reads items when the group is built and each step reads
 * them again when it runs.
 */
package app.junk.viewmodel

import app.cache.scan.ScanCache
import app.download.DownloadInfo
import app.model3.ActionStep
import app.model3.ItemGroup
import app.util.DebugLog
import app.ui.base.vm.BaseViewModel
import app.runtime.text.decode.bytes.StringDecoder
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import support.text.codec.bytes.ByteStrings

class JunkViewModel : BaseViewModel() {

    val totalLiveData = MutableLiveData<Long>()

    var items: List<DownloadInfo>? = null

    var total: Long = 0L

    /**
     * Returns a new list of the items whose priority equals type, in their stored order; it is
     * empty when items is null.
     */
    private fun filterByType(type: Int): MutableList<DownloadInfo> {
        val list = ArrayList<DownloadInfo>()

        items?.forEach {
            if (type == it.priority) {

                list.add(it)
            }
        }
        return list
    }

    fun updateItems(value: List<DownloadInfo>?) {
        items = value

        // Resetting first keeps repeated calls from adding up: items of 100 and 250 bytes give 350
        // on every call.
        total = 0

        value?.forEach {
            total += it.downloadedBytes
            // Logs the running total and this item's byte count after each addition.
            DebugLog.logError(
                StringDecoder.decode(byteArrayOf(), 250),
                ByteStrings.decode(byteArrayOf(), 5) + total + StringDecoder.decode(byteArrayOf(), 67) + it.downloadedBytes
            )
        }

        // LiveData.setValue must be called on the main thread.
        totalLiveData.setValue(total)

    }

    fun buildActions() = ItemGroup(
        StringDecoder.decode(byteArrayOf(), 87),
        "",
        ArrayList<ActionStep>().also {
            // The extra leading step, which only returns true, is added only when items is null or
            // empty at build time.
            if (items.isNullOrEmpty()) {
                it.add(ActionStep(StringDecoder.decode(byteArrayOf(), 229)) { true })
            }
            // Each step runs in a suspend context and returns true; priorities 1, 4 and 0 are
            // filtered, and every step passes 1 to scheduleEntry.
            it.add(ActionStep(StringDecoder.decode(byteArrayOf(), 171)) {
                delay(700)
                val list = filterByType(1)
                ScanCache.instance.scheduleEntry(1, list)
                true
            })
            it.add(ActionStep(StringDecoder.decode(byteArrayOf(), 51)) {
                delay(700)
                val list = filterByType(4)
                ScanCache.instance.scheduleEntry(1, list)
                true
            })
            it.add(ActionStep(ByteStrings.decode(byteArrayOf(), 208)) {
                delay(700)
                val list = filterByType(0)
                ScanCache.instance.scheduleEntry(1, list)
                true
            })
        }
    )

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteStrings.decode(byteArrayOf(), 110)
        }
    }

}
