/*
 * Copies the current selection into a list and hands it to a new task queue stored on the
 * fragment. The queue gets a callback bound to that same list. When the queue reports an image
 * item, the callback launches a coroutine that runs RemoveMediaContinuation over the list's
 * iterator.
 */
package app.cleanup.ui

import app.selection.SelectionStore
import app.taskqueue.TaskQueue
import app.main.common.download.Callback2
import app.keyboard.ScopeHelper
import app.media.model.ImageItem
import app.download.DownloadInfo
import kotlin.jvm.internal.Ref

class PreloadRunnable(private val fragment: ConfirmFragment) : Runnable {
    inner class PreloadCallback<T>(private val list: List<T>) : Callback2<ImageItem?> {
        override fun accept(imageItem: ImageItem?) {
            var iterator = list.iterator()
            ScopeHelper.launch {
                // The iterator goes into a mutable reference holder, the form
                // RemoveMediaContinuation takes.
                RemoveMediaContinuation(app.cleanup.ui.PreloadCallback(fragment), Ref.ObjectRef<Iterator<DownloadInfo>>().apply { element = iterator as Iterator<DownloadInfo> }, imageItem).removeItems()
            }
        }
    }

    override fun run() {
        try {
            val list = ArrayList<Any?>()
            // The list is a snapshot, so later changes to the store don't reach this run.
            list.addAll(SelectionStore.getInstance().selectedItems)
            fragment.fragmentHelper = TaskQueue()
            fragment.fragmentHelper?.enqueueAll(
                fragment.requireActivity(),
                list,
                PreloadCallback<Any?>(list)
            )
        } catch (_: Exception) {
        }
    }
}
