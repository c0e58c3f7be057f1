/*
 * Compares two items by casting each to DownloadInfo and comparing first's totalBytes against
 * second's.
 */
package app.cleanup.ui

import app.download.DownloadInfo
import app.util.compare.Comparisons

class ItemOffsetComparator<T> : Comparator<T> {
  override fun compare(first: T, second: T): Int = Comparisons.compareValues((first as DownloadInfo).totalBytes, (second as DownloadInfo).totalBytes)
}
