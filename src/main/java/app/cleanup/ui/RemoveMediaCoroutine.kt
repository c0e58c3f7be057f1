/*
 * Removes matching downloads from the fragment's current group on the main thread, then hides the
 * loading indicator.
 */
package app.cleanup.ui

import app.cleanup.event.MediaChangeEvent
import app.selection.SelectionStore
import app.download.DownloadInfo
import app.media.model.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messaging.bus.core.MessageBus

class RemoveMediaCoroutine(
    val outer: PickerCallback,
    val removeIterator: Iterator<DownloadInfo>,
    val imgItem: ImageItem?
) {
    /**
     * Each remaining item whose media id equals imgItem's is taken out of the group's children,
     * the adapter and the selection store, and a change event is posted. If imgItem is null, no
     * item is removed but loading is still dismissed.
     */
    suspend fun run() {
        withContext(Dispatchers.Main) {
            // The iterator is shared with the caller, so only the remaining items are visited
            while (removeIterator.hasNext()) {
                val item = removeIterator.next()
                imgItem?.let { imgItemNotNull ->
                    if (item.extras!!.mediaId == imgItemNotNull.mediaId) {
                        val menu = ImgCleanFragment.viewModelOf(outer.parent.fragment).currentGroup
                        menu?.let { slot ->
                            val totalSize = slot.totalSize
                            val slotTotalSize = item.totalBytes

                            // For example, a group total of 5000 minus an item of 1200 bytes
                            // leaves 3800.
                            slot.totalSize = totalSize!! - slotTotalSize
                        }

                        (menu?.children as MutableList<DownloadInfo>).remove(item)
                        ImgCleanFragment.viewModelOf(outer.parent.fragment).adapter.removeItem(menu)
                        SelectionStore.instance.removeItem(item)
                        MessageBus.getDefault().post(
                            MediaChangeEvent(2, ImgCleanFragment.viewModelOf(outer.parent.fragment).currentGroup!!)
                        )
                    }
                }
            }

            // This runs after the loop on the main thread, whether or not any item matched.
            outer.parent.fragment.dismissLoading()
        }
    }
}
