/*
 * Declares the Room database that exposes an ItemDao, plus a companion that creates it through a
 * builder helper given the context, this class and a decoded name, registering one migration from
 * version 1 to 2.
 */
package app.database2

import android.content.Context

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.itemstore.model.ItemDao
import core.security.text.codec.strings.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

abstract class AppDatabase : RoomDatabase() {

    abstract fun getDatabase(): ItemDao

    companion object Companion {

        init {
            ooOO0.oOooO0(byteArrayOf(), 252)
        }

        @JvmField
        var INSTANCE: AppDatabase? = null

        fun build(context: Context): AppDatabase {
            val b = ooOO0.oOoOOO0o(context, AppDatabase::class.java, StringDecoder.decode(byteArrayOf(), 178))

            return b.addMigrations(MIGRATION_1_2)
                .build()
        }

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // When Room upgrades a version-1 database, these three statements run in this
                // order.
                database.execSQL(ooOO0.oOooO0(byteArrayOf(), 105))
                database.execSQL(ooOO0.oOooO0(byteArrayOf(), 110))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 174))
            }
        }
    }
}
