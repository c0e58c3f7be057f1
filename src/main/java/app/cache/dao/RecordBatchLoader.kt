package app.cache.dao

import app.cache.model2.FullRecord
import app.database.AppDatabaseHolder

interface RecordBatchLoader {

    fun lookupMany(keys: List<String>): List<FullRecord>

    fun listAll(): List<FullRecord>

    fun fetchByIds(ids: List<String>): List<FullRecord>

    companion object {
        /** The junk-record DAO of the junk database. */
        val instance: RecordBatchLoader
            get() = AppDatabaseHolder.getInstance().junkDbDao()
    }
}
