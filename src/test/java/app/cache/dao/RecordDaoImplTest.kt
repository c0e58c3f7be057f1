/*
 * Tests RecordDaoImpl.lookupMany against a RoomDatabase subclass that returns a prepared
 * MatrixCursor for every query and records each value the query binds. The cursor's columns are
 * named through a() and b() in the order the record is built from, so each row maps to one
 * FullRecord. The second row is null everywhere except the name, which checks that null columns
 * become null fields. The DAO must also close the cursor after reading it.
 */
package app.cache.dao

import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.cache.model2.FullRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordDaoImplTest {

    /** A database that answers any query with [rows] and keeps the values bound to it (the SQL is hidden). */
    private class AnsweringDatabase(private val rows: Cursor) : RoomDatabase() {
        val bound = ArrayList<Any?>()
        /**
         * Throws, because queries are answered by the overridden query() instead of an opened
         * database.
         */
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() {}
        override fun assertNotSuspendingTransaction() {}
        /**
         * bindTo makes the query push its arguments; the index is ignored, so bound keeps only the
         * call order.
         */
        override fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor {
            query.bindTo(object : SupportSQLiteProgram {
                override fun bindNull(index: Int) { bound.add(null) }
                override fun bindLong(index: Int, value: Long) { bound.add(value) }
                override fun bindDouble(index: Int, value: Double) { bound.add(value) }
                override fun bindString(index: Int, value: String) { bound.add(value) }
                override fun bindBlob(index: Int, value: ByteArray) { bound.add(value) }
                // Clearing empties the list, so bindings made before a clear are not kept.
                override fun clearBindings() = bound.clear()
                override fun close() {}
            })
            return rows
        }
    }

    /**
     * a and b return the column name for an index from the two lookup functions, each called with
     * an empty byte array.
     */
    private fun a(index: Int) = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), index)
    private fun b(index: Int) = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), index)

    @Test
    fun lookupBindsEachKeyAndReadsEachRowIntoARecord() {
        // the columns under the hidden names the lookup reads, in the record's order
        val rows = MatrixCursor(arrayOf(a(90), b(148), a(22), a(165), a(193), a(196), a(58), a(222), b(116), b(68)))
        rows.addRow(arrayOf<Any?>(2048L, "cache", "App cache", 3, 7, "maker", "sum", "desc", 5, "http://x"))
        // Only the second column is set, so nulls must come back as null for the Long and Int
        // fields as well.
        rows.addRow(arrayOf<Any?>(null, "logs", null, null, null, null, null, null, null, null))
        val db = AnsweringDatabase(rows)

        val records = RecordDaoImpl(db).lookupMany(listOf("com.a", "com.b"))

        // Each key is bound once, in list order: two keys give two bound strings.
        assertEquals(listOf<Any?>("com.a", "com.b"), db.bound)
        assertEquals(FullRecord(2048L, "cache", "App cache", 3, 7, "maker", "sum", "desc", 5, "http://x"), records[0])
        assertEquals(FullRecord(null, "logs", null, null, null, null, null, null, null, null), records[1])
        // Requires the DAO to close the cursor once all the rows are read.
        assertEquals(true, rows.isClosed)
    }
}
