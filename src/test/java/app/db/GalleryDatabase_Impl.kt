package app.db

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.data.dao.RecordDao
import app.data.model.SearchRecord
import app.testing.emptyOpenHelper

/**
 * Test stand-in for the gallery database's Room implementation, which Room finds by this name. The first-commit
 * `GalleryDatabase_Impl.java` stays out of the build (its table SQL and names are hidden strings), so tests keep the
 * recycle bin's records in memory here to drive the steps after the store step.
 */
class GalleryDatabase_Impl : GalleryDatabase() {
    val records = RecordsInMemory()

    override fun galleryDao(): RecordDao = records

    override fun createOpenHelper(config: DatabaseConfiguration) = emptyOpenHelper(config)

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap())

    override fun clearAllTables() = records.clear()

    /** The bin's records: a list, and its changes for observers. */
    class RecordsInMemory : RecordDao {
        private val items = mutableListOf<SearchRecord>()
        private val changes = MutableLiveData<List<SearchRecord>>(emptyList())

        private val main = Handler(Looper.getMainLooper())

        // Observers hear of a change on the main thread (a plain post: a postValue left pending when a test ends would
        // hold back every later one).
        private fun changed() =
            if (Looper.myLooper() == Looper.getMainLooper()) changes.setValue(getAll()) else main.post { changes.setValue(getAll()) }.let { }

        fun clear() = synchronized(items) { items.clear() }.also { changed() }

        override fun getAll(): List<SearchRecord> = synchronized(items) { items.toList() }
        override fun observeAll(): LiveData<List<SearchRecord>> = changes
        // Room tells observers of a change after the write's transaction, on its own executor: here half a second later.
        override fun deleteById(recordId: Long) = synchronized(items) { items.removeAll { it.id == recordId } }
            .let { main.postDelayed({ changed() }, 500) }.let { }
        override fun insert(record: SearchRecord): Long = synchronized(items) { items += record }.let { changed(); record.id }
        override fun searchByKeyword(keyword: String): LiveData<List<SearchRecord>> = changes
    }
}
