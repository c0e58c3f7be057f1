package app.cleanup.ui

import app.download.DownloadInfo

/**
 * Orders downloads by downloadedBytes, largest first, because compare swaps its operands.
 */
class SizeDescComparator<T> : Comparator<DownloadInfo> {
    override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
        return compareValues(o2.downloadedBytes, o1.downloadedBytes)
    }
}
