package app.cleanup.ui

import app.download.DownloadInfo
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
