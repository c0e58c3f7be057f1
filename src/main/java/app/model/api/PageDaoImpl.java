/*
 * Each public query builds a Room statement with one of the two bind helpers and runs it through
 * queryProfile or queryStrings. Both of those open a cursor on the caller's thread, map the rows,
 * then close the cursor and release the statement back to Room's pool. Profile lookups return one
 * random row or null. String lookups return distinct values of one column, other than the value
 * given, up to the given count. No query may run while a suspending transaction is open.
 */
package app.model.api;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.pages.db.model.Profile;

/**
 * The phrase database's queries. Each phrase is a row of four characters (path, owner, region, kind);
 * the lookups pick a random phrase, a phrase with a given character at one position, or characters
 * for the options.
 */
public final class PageDaoImpl implements Catalog {
    private final RoomDatabase __db;

    public PageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Profile root() {
        // When the table is empty the cursor has no row, so queryProfile returns null.
        return queryProfile(RoomSQLiteQuery.acquire("SELECT * FROM Profile ORDER BY RANDOM() LIMIT 1", 0));
    }

    @Override
    public Profile findProfile(String label, String name) {
        // The row whose name equals the given name is left out, so if every row with that path has
        // that name, the result is null.
        return queryProfile(bind("SELECT * FROM Profile WHERE path = ? AND name != ? ORDER BY RANDOM() LIMIT 1", label, name));
    }

    @Override
    public Profile loadProfile(String owner, String name) {
        return queryProfile(bind("SELECT * FROM Profile WHERE owner = ? AND name != ? ORDER BY RANDOM() LIMIT 1", owner, name));
    }

    @Override
    public Profile lookupProfile(String label, String name) {
        return queryProfile(bind("SELECT * FROM Profile WHERE region = ? AND name != ? ORDER BY RANDOM() LIMIT 1", label, name));
    }

    @Override
    public Profile openProfile(String label, String name) {
        return queryProfile(bind("SELECT * FROM Profile WHERE kind = ? AND name != ? ORDER BY RANDOM() LIMIT 1", label, name));
    }

    @Override
    public List<String> readNames(String raw, int limit) {
        // For example, raw "a" and limit 3 give at most three distinct paths other than "a", in
        // random order, and fewer if the table holds fewer.
        return queryStrings(bind("SELECT DISTINCT path FROM Profile WHERE path != ? ORDER BY RANDOM() LIMIT ?", raw, limit));
    }

    @Override
    public List<String> readWords(String raw, int limit) {
        return queryStrings(bind("SELECT DISTINCT owner FROM Profile WHERE owner != ? ORDER BY RANDOM() LIMIT ?", raw, limit));
    }

    @Override
    public List<String> readTokens(String raw, int limit) {
        return queryStrings(bind("SELECT DISTINCT region FROM Profile WHERE region != ? ORDER BY RANDOM() LIMIT ?", raw, limit));
    }

    @Override
    public List<String> readLines(String raw, int limit) {
        return queryStrings(bind("SELECT DISTINCT kind FROM Profile WHERE kind != ? ORDER BY RANDOM() LIMIT ?", raw, limit));
    }

    /**
     * Acquires a pooled statement with two arguments, so the SQL must have exactly two
     * placeholders, bound by 1-based index in the order given.
     */
    private static RoomSQLiteQuery bind(String sql, String first, String second) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindString(1, first);
        _statement.bindString(2, second);
        return _statement;
    }

    /**
     * The limit is bound as a long at index 2, so the LIMIT placeholder must come second.
     */
    private static RoomSQLiteQuery bind(String sql, String first, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindString(1, first);
        _statement.bindLong(2, limit);
        return _statement;
    }

    private Profile queryProfile(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // With LIMIT 1 the first row is the only one, and no row means no match.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Only label is checked for null before it is read. A missing column in any read
            // throws through getColumnIndexOrThrow.
            final String _label = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "label"))
                    ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "label"));
            return new Profile(
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "version")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "owner")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "region")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "kind")),
                    _label);
        } finally {
            // This runs on both return paths and on an exception, so the cursor is closed and the
            // statement goes back to the pool in every case.
            _cursor.close();
            _statement.release();
        }
    }

    private List<String> queryStrings(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is the only selected column, and a null value stays null in the list.
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
