package app.cleanup.ui

import android.content.Context
import app.cleanup.vm.CleanupViewModel
import app.download.Callback2
import app.download.DownloadInfo
import app.download.ListItem
import app.events.tracker.EventTracker
import app.media.databinding.VideoCleanBinding
import app.media.model.ImageItem
import app.selection.SelectionStore
import app.taskqueue.TaskQueue

// The video page under the names its helpers call it by.
typealias ModeController = VideoCleanFragment
typealias ConfirmFragment = VideoCleanFragment
typealias PendingActionObserver<T> = PendingResetObserver<T>
typealias TabSelectedListener = TabSelectListener
typealias PageChangeListener = CleanupPageListener

fun VideoCleanFragment.Companion.bindingOf(fragment: VideoCleanFragment): VideoCleanBinding =
    fragment.binding as VideoCleanBinding

fun VideoCleanFragment.Companion.getViewModel(fragment: VideoCleanFragment): CleanupViewModel = fragment.viewModel

fun VideoCleanFragment.Companion.viewModelOf(fragment: VideoCleanFragment): CleanupViewModel = fragment.viewModel

/** The step that waits for a granted result (see [PendingResetObserver]). */
var VideoCleanFragment.pendingReset: (() -> Unit)?
    get() = deferredAction
    set(value) {
        deferredAction = value
    }

/** The video page's second sort option (smallest first) under the name the page lists it by. */
internal fun ShowStatusAction(fragment: VideoCleanFragment): () -> Unit = ShowStatusAltAction(fragment)

/** The selected files, as the delete queue takes them. */
val SelectionStore.selectedItems: List<DownloadInfo>
    get() = items

/** A mixed list handed to the delete queue: its files are queued. */
fun TaskQueue.enqueueAll(context: Context, items: List<Any?>, callback: Callback2<ImageItem?>) =
    enqueueAll(context, items.filterIsInstance<DownloadInfo>(), callback)

// A sort option's event, under the names the video page's options send it by.
fun EventTracker.logEvent(key: String, value: String?) = logEventWithTarget(key, value)

fun EventTracker.trackEvent(key: String, value: String?) = logEventWithTarget(key, value)

/** A deleted video's removal, with the page it is removed from. */
class PreloadCallback(val host: VideoCleanFragment)

/** The picture a selected file stands for. */
val DownloadInfo.image: ImageItem?
    get() = extras

/** The file tree the page's files are taken from. */
val CleanupViewModel.listItem: ListItem?
    get() = fileTree

/** A group's total size, which is kept in its id (see the document page's delete). */
var ListItem.unsatisfiedLines: Long
    get() = id
    set(value) {
        id = value
    }

fun SelectionStore.Companion.instance(): SelectionStore = instance
