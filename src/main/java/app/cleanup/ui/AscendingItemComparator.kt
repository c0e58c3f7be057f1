/*
 * Orders DownloadInfo items by sortKey from smallest to largest using compareValues, which puts a
 * null key before any non-null key.
 */
package app.cleanup.ui

import app.download.DownloadInfo

class AscendingItemComparator<T> : Comparator<DownloadInfo> {
    override fun compare(left: DownloadInfo, right: DownloadInfo): Int {
        return compareValues(left.sortKey, right.sortKey)
    }
}
