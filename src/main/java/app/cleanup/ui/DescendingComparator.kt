/*
 * Orders download entries by downloaded byte count, largest first, so 500 bytes sorts before 100
 * bytes.
 */
package app.cleanup.ui

import app.download.DownloadInfo
import app.util.compare.CompareHelper
import java.util.Comparator

class DescendingComparator<T> : Comparator<DownloadInfo> {

    override fun compare(o1: DownloadInfo, o2: DownloadInfo) =
        CompareHelper.compareValues(o2.downloadedBytes, o1.downloadedBytes)
}
