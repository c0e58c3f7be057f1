/*
 * Orders backup entries by updatedAt but passes b before a to AdLogger.compare, swapping the
 * argument order used by LabelAscComparator.
 */
package app.manager.install

import app.ads.logging.core.util.helper.AdLogger
import app.backup.item.BackupEntry

class LabelDescComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return AdLogger.compare((b as BackupEntry).updatedAt, (a as BackupEntry).updatedAt)
    }
}
