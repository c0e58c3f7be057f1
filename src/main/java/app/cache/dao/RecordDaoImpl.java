/*
 * Reads FullRecord rows through Room in three ways: every row, or the rows matched by a
 * caller-supplied list of string keys (two methods, each with its own query text). Each method
 * acquires a pooled RoomSQLiteQuery and binds any keys by position. It then checks the transaction
 * state, runs the statement with DBUtil.query and looks up ten column indices once. Each cursor
 * row becomes one FullRecord, with SQL NULL turned into Java null, and the cursor and statement
 * are freed in a finally block. The only state shared between calls is the db field.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.cache.model2.FullRecord;

/**
 * Implements CleanupItemDelegate with Room queries against the database passed in at construction.
 * Each call acquires and releases its own statement, so no query state carries over from one call
 * to the next.
 */
public final class RecordDaoImpl implements CleanupItemDelegate {
    /**
     * Database used for the transaction check and for running every query in this class.
     */
    public final RoomDatabase db;

    /**
     * Stores the reference without checking it, so a null database fails only when the first query
     * runs.
     */
    public RecordDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Returns one FullRecord per matched row, in cursor order. For keys ["a", null, "b"], three
     * placeholders are appended and positions 1, 2 and 3 receive "a", NULL and "b". An empty list
     * appends no placeholders and binds nothing.
     */
    @Override
    public List<FullRecord> lookupMany(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // The string returned here is the query prefix, and the placeholders are appended directly
        // after it.
        sb.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 21));
        int size = list.size();
        // Appends one comma-separated "?" per key, so a size of 3 gives "?,?,?". A size of 0
        // leaves the builder unchanged.
        StringUtil.appendPlaceholders(sb, size);
        // The argument count passed here must equal the number of placeholders appended above, so
        // that every "?" has a slot to bind.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(new byte[]{}, 153,
                sb), size + 0);
        // Bind each key to its placeholder; null keys bind as SQL NULL
        int i = 1;
        // Bind positions follow the list's iteration order and start at 1, because SQLite
        // parameter indices are 1-based.
        for (String str : list) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // Room's guard against running this blocking query while a suspending transaction is in
        // progress. It runs before the query so that a misuse fails before any database work is
        // done.
        this.db.assertNotSuspendingTransaction();
        // Passing false means the cursor is used as returned rather than copied, and null means no
        // cancellation signal can stop the query.
        Cursor query = DBUtil.query(this.db, statement, false, null);
        try {
            // Each column index is resolved by name once, before the loop, so reading a row is a
            // plain index lookup. These ten lookups must stay aligned with the FullRecord
            // constructor's argument order.
            int firstColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 90));
            int secondColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 148));
            int thirdColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 22));
            int fourthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 165));
            int fifthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 193));
            int sixthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 196));
            int seventhColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 58));
            int eighthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 222));
            int ninthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 116));
            int tenthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 68));
            // Sizing the list from the row count avoids regrowing it while rows are added.
            ArrayList<FullRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // isNull is checked before getLong or getInt because a NULL column would otherwise
                // read as 0. That would store a real-looking zero instead of null in the record.
                Long longValue = query.isNull(firstColumn) ? null : Long.valueOf(query.getLong(firstColumn));
                String firstText = query.isNull(secondColumn) ? null : query.getString(secondColumn);
                String secondText = query.isNull(thirdColumn) ? null : query.getString(thirdColumn);
                Integer firstNumber = query.isNull(fourthColumn) ? null : Integer.valueOf(query.getInt(fourthColumn));
                Integer secondNumber = query.isNull(fifthColumn) ? null : Integer.valueOf(query.getInt(fifthColumn));
                String thirdText = query.isNull(sixthColumn) ? null : query.getString(sixthColumn);
                String fourthText = query.isNull(seventhColumn) ? null : query.getString(seventhColumn);
                String fifthText = query.isNull(eighthColumn) ? null : query.getString(eighthColumn);
                Integer thirdNumber = query.isNull(ninthColumn) ? null : Integer.valueOf(query.getInt(ninthColumn));
                String sixthText = query.isNull(tenthColumn) ? null : query.getString(tenthColumn);
                // Constructor order is Long, String, String, Integer, Integer, String, String,
                // String, Integer, String, matching the ten columns above. Reordering either side
                // silently swaps values.
                arrayList.add(new FullRecord(longValue, firstText, secondText, firstNumber, secondNumber, thirdText, fourthText, fifthText, thirdNumber, sixthText));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception during mapping. The cursor is closed first,
            // then the statement goes back to Room's pool. The statement must not be touched after
            // release.
            query.close();
            statement.release();
        }
    }

    /**
     * Returns every row the query yields, or an empty list when there are none. It follows the
     * same steps as lookupMany except that nothing is bound.
     */
    @Override
    public List<FullRecord> listAll() {
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 215);
        // An argument count of 0 matches a query with no placeholders, which is why no binding
        // loop follows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 11), 0);
        this.db.assertNotSuspendingTransaction();
        // Same execution path as the keyed lookups: the transaction check first, then a cursor
        // that is not copied and cannot be cancelled.
        Cursor query = DBUtil.query(this.db, statement, false, null);
        try {
            // The column names here are resolved separately from the other two methods, but the
            // index order still has to match the FullRecord constructor.
            int firstColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 163));
            int secondColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 124));
            int thirdColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 166));
            int fourthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 222));
            int fifthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 145));
            int sixthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 218));
            int seventhColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 218));
            int eighthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 158));
            int ninthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 209));
            int tenthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 190));
            ArrayList<FullRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Same NULL-to-null mapping as lookupMany, written as one inline constructor call,
                // with each column read in the same order as the indices above.
                arrayList.add(new FullRecord(query.isNull(firstColumn) ? null : Long.valueOf(query.getLong(firstColumn)), query.isNull(secondColumn) ? null : query.getString(secondColumn), query.isNull(thirdColumn) ? null : query.getString(thirdColumn), query.isNull(fourthColumn) ? null : Integer.valueOf(query.getInt(fourthColumn)), query.isNull(fifthColumn) ? null : Integer.valueOf(query.getInt(fifthColumn)), query.isNull(sixthColumn) ? null : query.getString(sixthColumn), query.isNull(seventhColumn) ? null : query.getString(seventhColumn), query.isNull(eighthColumn) ? null : query.getString(eighthColumn), query.isNull(ninthColumn) ? null : Integer.valueOf(query.getInt(ninthColumn)), query.isNull(tenthColumn) ? null : query.getString(tenthColumn)));
            }
            return arrayList;
        } finally {
            // Frees the cursor and returns the pooled statement even if building a record throws.
            query.close();
            statement.release();
        }
    }

    /**
     * Same flow as lookupMany: a prefix, one placeholder per key, binding, then row mapping. It
     * differs only in the query prefix and in the column names it looks up.
     */
    @Override
    public List<FullRecord> fetchByIds(List<String> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 56));
        int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        // The argument count equals the number of placeholders, so an empty list gives a statement
        // with no arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(new byte[]{-72}, 145, sb),
                size + 0);
        // Positions start at 1 and follow the list order. A null key is bound as SQL NULL rather
        // than skipped, so the positions stay aligned with the placeholders.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // Checked again before this query runs, with the same failure behaviour as in the other
        // two methods.
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement, false, null);
        try {
            int firstColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 109));
            int secondColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 107));
            int thirdColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 156));
            int fourthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 198));
            int fifthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 200));
            int sixthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 20));
            int seventhColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 117));
            int eighthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 96));
            int ninthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 38));
            int tenthColumn = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(query,
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 16));
            // Capacity is taken from the cursor's row count before iterating.
            ArrayList<FullRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each column goes through isNull first so that missing numbers become null rather
                // than 0.
                arrayList.add(new FullRecord(query.isNull(firstColumn) ? null : Long.valueOf(query.getLong(firstColumn)), query.isNull(secondColumn) ? null : query.getString(secondColumn), query.isNull(thirdColumn) ? null : query.getString(thirdColumn), query.isNull(fourthColumn) ? null : Integer.valueOf(query.getInt(fourthColumn)), query.isNull(fifthColumn) ? null : Integer.valueOf(query.getInt(fifthColumn)), query.isNull(sixthColumn) ? null : query.getString(sixthColumn), query.isNull(seventhColumn) ? null : query.getString(seventhColumn), query.isNull(eighthColumn) ? null : query.getString(eighthColumn), query.isNull(ninthColumn) ? null : Integer.valueOf(query.getInt(ninthColumn)), query.isNull(tenthColumn) ? null : query.getString(tenthColumn)));
            }
            return arrayList;
        } finally {
            // Cleanup runs in the same order as the other methods: the cursor is closed, then the
            // statement is released back to the pool.
            query.close();
            statement.release();
        }
    }
}
