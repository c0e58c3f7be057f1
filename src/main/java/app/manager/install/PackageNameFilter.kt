package app.manager.install

import app.backup.item.BackupEntry
import java.util.function.Predicate
import vendor.util.text.codec.StringDecoder

class PackageNameFilter(private val packageName: String?) : Predicate<BackupEntry> {
    override fun test(entry: BackupEntry): Boolean {
        // Matches an entry whose prefixed id equals the given data string
        val entryPackageName = StringDecoder.decode(byteArrayOf(), 158) + entry.entryId
        return entryPackageName == packageName
    }
}
