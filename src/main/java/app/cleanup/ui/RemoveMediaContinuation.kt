/*
 * Works through a shared iterator of downloads on the main thread. Each download whose image title
 * matches the target is taken out of the fragment view model's list item. Its bytes are subtracted
 * from that item's total, the item is pushed back to the view model, the download leaves the
 * selection store and a bus event is posted.
 */
package app.cleanup.ui

import app.download.DownloadInfo
import app.media.model.ImageItem
import app.point.model.MenuItem2
import app.selection.SelectionStore
import bus.log.core.LogBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaContinuation(
    private val owner: PreloadCallback,
    private val mediaItems: Ref.ObjectRef<Iterator<DownloadInfo>>,
    private val targetItem: ImageItem?
) {
    // Removes every item whose media matches the target, then hides the loading view, on the main thread.
    suspend fun removeItems() {
        withContext(Dispatchers.Main) {
            // The iterator lives in a Ref shared with the caller, so this loop uses it up;
            // afterwards hasNext() is false for every holder.
            while (mediaItems.element.hasNext()) {
                val thumbItem = mediaItems.element.next()
                // With a null target every download is skipped, but the iterator is still drained
                // and loading is still dismissed.
                if (targetItem == null) continue
                // Matching is by title only, and image must be non-null for every download
                // visited.
                if(thumbItem.image!!.title == targetItem.title){
                    val parent = VideoCleanFragment.getViewModel(owner.host).listItem
                    parent!!.apply {
                        // Keeps the parent's running total in step with the removal, for example
                        // 500 minus 120 leaves 380.
                        unsatisfiedLines -= thumbItem.downloadedBytes
                    }.also {
                        (it.children as MutableList<DownloadInfo>).remove(thumbItem)
                    }
                    VideoCleanFragment.getViewModel(owner.host).apply {
                        viewModel.update(parent)
                    }
                    SelectionStore.instance().removeItem(thumbItem)
                    // Posted once per removed download, carrying the list item as it stands after
                    // that removal.
                    LogBus.client().post(MenuItem2(2, VideoCleanFragment.getViewModel(owner.host).listItem!!))
                }
            }

            // Runs once after the loop, whether or not anything matched.
            owner.host.dismissLoading()
        }
    }

}
