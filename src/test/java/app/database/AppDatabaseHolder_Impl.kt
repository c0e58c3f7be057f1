package app.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.cache.dao.RecordBatchLoader
import app.cache.model2.FullRecord
import app.testing.emptyOpenHelper

/**
 * Test stand-in for the junk database's Room implementation, under the name Room looks up for [AppDatabaseHolder].
 * The first-commit `JunkDatabase_Impl.java` stays out of the build (obfuscated Room members, hidden table SQL), so
 * tests keep the junk records in memory here to drive the app scans that read them.
 */
class AppDatabaseHolder_Impl : AppDatabaseHolder() {
    val records = RecordsInMemory()

    override fun junkDbDao(): RecordBatchLoader = records

    override fun createOpenHelper(config: DatabaseConfiguration) = emptyOpenHelper(config)

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap())

    override fun clearAllTables() = records.items.clear()

    /** The junk records: an app's record is found by its package name. */
    class RecordsInMemory : RecordBatchLoader {
        val items = mutableListOf<FullRecord>()

        override fun lookupMany(keys: List<String>) = items.filter { it.name in keys }
        override fun listAll() = items.toList()
        override fun fetchByIds(ids: List<String>) = items.filter { it.title in ids }
    }

    companion object {
        /** The records of the app's junk database, emptied. */
        fun emptyRecords(): RecordsInMemory =
            (AppDatabaseHolder.getInstance() as AppDatabaseHolder_Impl).records.also { it.items.clear() }
    }
}
