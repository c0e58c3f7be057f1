/*
 * Orders backup entries by ascending computed file size, recomputing both entries' sizes on every
 * comparison.
 */
package app.manager.install

import app.backup.item.BackupEntry
import java.util.Comparator

class AppItemComparator<T> : Comparator<BackupEntry> {
    override fun compare(appItem1: BackupEntry, appItem2: BackupEntry): Int {
        val size1 = appItem1.computeFileSize()
        val size2 = appItem2.computeFileSize()
        return compareValues(size1, size2)
    }
}
