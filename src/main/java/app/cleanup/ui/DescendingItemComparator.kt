/*
 * Orders DownloadInfo items by sortKey from largest to smallest by passing the two keys to
 * compareValues in swapped order.
 */
package app.cleanup.ui

import app.download.DownloadInfo

class DescendingItemComparator<T> : Comparator<DownloadInfo> {
    override fun compare(left: DownloadInfo, right: DownloadInfo): Int {
        return compareValues(right.sortKey, left.sortKey)
    }
}
