/*
 * Compares backup entries by updatedAt, passing o2 before o1 so compareValues' order is reversed.
 */
package app.manager.install

import app.backup.item.BackupEntry
import app.core.util.ArrayHelpers

class DescendingKeyComparator<T> : Comparator<BackupEntry> {
    override fun compare(o1: BackupEntry, o2: BackupEntry): Int {
        return ArrayHelpers.AdLogger.compareValues(o2.updatedAt, o1.updatedAt)
    }
}
