/*
 * Singleton that loads records by id through the processor's DAO and returns them with decrypted
 * fields.
 */
package app.cache.sync

import app.cache.dao.RecordBatchLoader
import app.cache.model2.FullRecord

class EntryTasks {
    private val processor = EntryProcessor()

    fun process(ids: List<String>): List<FullRecord>? {
        // The cast throws ClassCastException if the DAO is not a RecordBatchLoader.
        val dao = processor.daoLazy.value as RecordBatchLoader
        val entries = dao.fetchByIds(ids)
        processor.decryptEntries(entries)
        return entries
    }

    companion object {
        private val INSTANCE_HOLDER = lazy { EntryTasks() }

        fun getInstance(): EntryTasks {
            return INSTANCE_HOLDER.value
        }
    }
}
