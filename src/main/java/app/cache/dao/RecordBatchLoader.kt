package app.cache.dao

import app.cache.model2.FullRecord
import app.database.AppDatabaseHolder

interface RecordBatchLoader {

    fun lookupMany(keys: List<String>): List<FullRecord>

    fun listAll(): List<FullRecord>

    fun fetchByIds(ids: List<String>): List<FullRecord>

    companion object {
        /** The junk database's record DAO, as the app scan tasks reach it. */
        val instance: RecordBatchLoader get() = AppDatabaseHolder.getInstance().junkDbDao()
    }
}
