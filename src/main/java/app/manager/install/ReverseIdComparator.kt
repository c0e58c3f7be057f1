package app.manager.install

import ad.common.util.log.base.ArrayHelpers.AdLogger
import app.backup.item.BackupEntry

class ReverseIdComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return AdLogger.compare((b as BackupEntry).computeFileSize(), (a as BackupEntry).computeFileSize())
    }
}
