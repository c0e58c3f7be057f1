package app.database

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.RecordBatchLoader
import app.context.AppContext

/**
 * The junk-record database (`junkDbDao()`). Its implementation is the first-commit `JunkDatabase_Impl`, which is
 * out of the build (obfuscated Room members, hidden table SQL), so Room finds none and opening it fails.
 */
abstract class AppDatabaseHolder : RoomDatabase() {
    abstract fun junkDbDao(): RecordBatchLoader

    companion object {
        private val database: AppDatabaseHolder by lazy {
            Room.databaseBuilder(AppContext.get(), AppDatabaseHolder::class.java, "junk.db").build()
        }

        fun getInstance(): AppDatabaseHolder = database
    }
}
