/*
 * Orders backup entries by updatedAt, passing a before b to AdLogger.compare; a non-BackupEntry
 * argument throws ClassCastException.
 */
package app.manager.install

import app.ads.logging.core.util.helper.AdLogger
import app.backup.item.BackupEntry

class LabelAscComparatorAlt<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return AdLogger.compare((a as BackupEntry).updatedAt, (b as BackupEntry).updatedAt)
    }
}
