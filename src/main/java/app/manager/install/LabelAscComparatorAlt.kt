package app.manager.install

import ad.common.util.log.base.ArrayHelpers.AdLogger
import app.backup.item.BackupEntry

class LabelAscComparatorAlt<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return AdLogger.compare((a as BackupEntry).updatedAt, (b as BackupEntry).updatedAt)
    }
}
