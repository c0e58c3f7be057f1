package app.cleanup.ui

import android.content.res.Resources
import app.cleanup.vm.CleanupViewModel
import app.context.AppContext
import app.download.DownloadInfo
import app.download.ListItem
import app.media.model.ImageItem
import app.widget.adapter.TaskAdapter

/** The time a media item was last changed, which the time comparators order by. */
val DownloadInfo.sortKey: Long
    get() = totalBytes

/** The media items of a selection as the pictures they stand for. */
fun List<DownloadInfo>.toArrayList(): ArrayList<ImageItem> = mapNotNullTo(ArrayList()) { it.extras }

fun TaskAdapter.setData(list: List<Any>) {
    items = list
}

/** A header's fold or open on the media page, with the page's list. */
fun SelectionUpdater(fragment: CleanupMediaFragment) = SelectionUpdater(CleanupMediaFragment.Owner(fragment))

fun DescendingItemComparator() = DescendingItemComparator<Any>()

fun AscendingItemComparator() = AscendingItemComparator<Any>()

fun SizeDescComparator() = SizeDescComparator<Any>()

fun AscendingComparator() = AscendingComparator<Any>()

/** The root of the file tree the page's media come from. */
val CleanupViewModel.rootItem: ListItem?
    get() = fileTree

fun AppContext.getResources(): Resources = resources

fun CleanupMediaFragment.Factory.getBinding(fragment: CleanupMediaFragment) = fragment.binding

fun CleanupMediaFragment.getAdapter() = adapter
