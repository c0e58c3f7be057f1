package app.cleanup.ui

import app.download.DownloadInfo

/**
 * Orders downloads by downloadedBytes, smallest first; the type parameter T plays no part in
 * compare.
 */
class SizeAscComparator<T> : Comparator<DownloadInfo> {
    override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
        return compareValues(o1.downloadedBytes, o2.downloadedBytes)
    }
}
