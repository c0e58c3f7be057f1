/*
 * Orders download entries by downloaded byte count, smallest first, so 100 bytes sorts before 500
 * bytes.
 */
package app.cleanup.ui

import app.download.DownloadInfo
import app.util.compare.CompareHelper
import java.util.Comparator

class AscendingComparator<T> : Comparator<DownloadInfo> {

    override fun compare(o1: DownloadInfo, o2: DownloadInfo) =
        CompareHelper.compareValues(o1.downloadedBytes, o2.downloadedBytes)
}
