package app.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.context.AppContext
import app.data.dao.RecordDao

/**
 * The gallery's database: the recycle bin's records (`galleryDao()`). Its implementation is the first-commit
 * `GalleryDatabase_Impl`, which Room finds by name.
 */
abstract class GalleryDatabase : RoomDatabase() {
    abstract fun galleryDao(): RecordDao

    companion object {
        val galleryDatabase: GalleryDatabase by lazy {
            Room.databaseBuilder(AppContext.get(), GalleryDatabase::class.java, "gallery.db").build()
        }
    }
}
