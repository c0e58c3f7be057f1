/*
 * Compares two DownloadInfo values by totalBytes, so sorting with it puts the largest downloads
 * first.
 */
package app.cleanup.ui

import app.download.DownloadInfo

class ItemComparator<T> : Comparator<Any?> {
    // Orders by totalBytes, largest first
    override fun compare(left: Any?, right: Any?): Int {
        val downloadInfo = right as DownloadInfo
        val rightBytes = downloadInfo.totalBytes
        val downloadInfo2 = left as DownloadInfo
        // Passing right before left flips the usual ascending order. Both casts above throw if
        // either value is not a DownloadInfo.
        val result = app.sdk.core.util.compare.ArrayHelpers.AdLogger.compareValues(rightBytes, downloadInfo2.totalBytes)
        return result
    }
}
