/*
 * Implements ItemDao on a Room database for ItemKey rows, each holding a nullable cachedPosition,
 * a long rowKey and an int slot. The insert, delete and clear methods run through
 * CoroutinesRoom.execute, and each wraps its work in its own transaction. The two read methods
 * block the calling thread and map every cursor row into a new ItemKey. The adapters and the
 * shared statement are built once in the constructor and reused by every call, and their SQL text
 * comes from lookup calls taking a byte array and a number.
 */
package app.itemstore.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecordDaoImpl implements ItemDao {
    /**
     * Shared by the adapters, the shared statement and every method, and it owns the transactions
     * that make each multi-row write all-or-nothing.
     */
    public final RoomDatabase database;

    /**
     * Binds by position, so the order cachedPosition, rowKey, slot at indices 1 to 3 must match
     * the placeholders in its query text.
     */
    public final EntityInsertionAdapter<ItemKey> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<ItemKey> deleteAdapter;

    public final SharedSQLiteStatement clearStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<ItemKey>(database) {
            @Override
            public String createQuery() {
                return app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 95);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemKey item) {
                // cachedPosition is a boxed Integer, so a null value is bound as SQL NULL;
                // unboxing it for bindLong would throw NullPointerException.
                if (item.cachedPosition == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, item.cachedPosition);
                }
                statement.bindLong(2, item.rowKey);
                statement.bindLong(3, item.slot);
            }
        };
        // Binds only cachedPosition at index 1, so rows are matched on that value alone, and an
        // item whose cachedPosition is null binds NULL there.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<ItemKey>(database) {
            @Override
            public String createQuery() {
                return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 222);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemKey item) {
                if (item.cachedPosition == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, item.cachedPosition);
                }
            }
        };
        // A SharedSQLiteStatement compiles its query once and hands the compiled statement out
        // through acquire and release.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // decoded value is not used
                app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 43);
                String query2 = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 205);
                return query2;
            }
        };
    }

    @Override
    public Object delete(final ItemKey[] items,
            Continuation<? super Unit> continuation) {
        // The returned Object is the compiled form of a suspend call, and the true flag runs the
        // callable as a transaction on Room's executor.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                    try {
                        for (ItemKey item : items) {
                            deleteAdapter.handle(item);
                            _stmt.executeUpdateDelete();
                        }
                    } finally {
                        // Release sits in its own finally, so the acquired statement goes back to
                        // the shared statement even if a row throws.
                        deleteAdapter.release(_stmt);
                    }
                    // Must run before endTransaction, or the transaction is rolled back; an empty
                    // array deletes nothing and still commits.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<ItemKey> findItemsByKey(long rowKey) {
        // decoded value is not used
        app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 138);
        // The second argument reserves one bind slot in the pooled query, which is filled by
        // binding rowKey at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 159), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rowKey);
        // Throws if called while this thread is inside a suspending transaction, so the blocking
        // read must not be made from one.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are resolved by name once, before the loop, and reused for every row.
            int _cursorIndexOfCachedPosition = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 107));
            int _cursorIndexOfRowKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 69));
            int _cursorIndexOfSlot = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 226));
            // Presized to the row count; a query with no matches returns an empty list, never
            // null.
            final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpRowKey;
                _tmpRowKey = _cursor.getLong(_cursorIndexOfRowKey);
                final int _tmpSlot;
                _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                final ItemKey _item = new ItemKey(_tmpRowKey,_tmpSlot);
                final Integer _tmpCachedPosition;
                // getInt would return 0 for a NULL column, so isNull keeps a missing
                // cachedPosition as null rather than a real position 0.
                if (_cursor.isNull(_cursorIndexOfCachedPosition)) {
                    _tmpCachedPosition = null;
                } else {
                    _tmpCachedPosition = _cursor.getInt(_cursorIndexOfCachedPosition);
                }
                // cachedPosition is not a constructor argument, so it is assigned on the new
                // object after construction.
                _item.cachedPosition = _tmpCachedPosition;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, closing the cursor and returning the query to Room's
            // pool; the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertItems(final ItemKey[] items,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // If any element fails, the exception skips setTransactionSuccessful and
                    // endTransaction rolls back every insert from this call.
                    insertAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<ItemKey> getAllItems() {
        // decoded value is not used
        app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 143);
        // Zero bind arguments, so the query is acquired with no slots and nothing is bound before
        // it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 205), 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Same row mapping as findItemsByKey, with column names resolved through separate
            // lookup calls.
            int _cursorIndexOfCachedPosition = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 183));
            int _cursorIndexOfRowKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 84));
            int _cursorIndexOfSlot = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 56));
            final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpRowKey;
                _tmpRowKey = _cursor.getLong(_cursorIndexOfRowKey);
                final int _tmpSlot;
                _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                final ItemKey _item = new ItemKey(_tmpRowKey,_tmpSlot);
                final Integer _tmpCachedPosition;
                if (_cursor.isNull(_cursorIndexOfCachedPosition)) {
                    _tmpCachedPosition = null;
                } else {
                    _tmpCachedPosition = _cursor.getInt(_cursorIndexOfCachedPosition);
                }
                _item.cachedPosition = _tmpCachedPosition;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object clearItems(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released only after endTransaction,
                // so the statement is returned whether the delete commits or fails.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
