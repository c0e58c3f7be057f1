package app.itemstore.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import oO0ooO.oo0o0OOo.o000oooO_2;
import androidx.room.EntityInsertionAdapter;
import oO0ooO.oo0o0OOo.o0oo0OO0_2;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import oO0ooO.oo0o0OOo.oOoOOOO0_2;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecordDaoImpl implements ItemDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ItemKey> insertAdapter;

    public final oOoOOOO0_2<ItemKey> deleteAdapter;

    public final o0oo0OO0_2 clearStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<ItemKey>(database) {
            @Override
            public String createQuery() {
                return app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 95);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemKey item) {
                if (item.cachedPosition == null) {
                    statement.oO0ooO0O(1);
                } else {
                    statement.oooOO00O(1, item.cachedPosition);
                }
                statement.oooOO00O(2, item.rowKey);
                statement.oooOO00O(3, item.slot);
            }
        };
        deleteAdapter = new oOoOOOO0_2<ItemKey>(database) {
            @Override
            public String createQuery() {
                return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 222);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemKey item) {
                if (item.cachedPosition == null) {
                    statement.oO0ooO0O(1);
                } else {
                    statement.oooOO00O(1, item.cachedPosition);
                }
            }
        };
        clearStatement = new o0oo0OO0_2(database) {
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
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    final SupportSQLiteStatement _stmt = deleteAdapter.ooOO0();
                    try {
                        for (ItemKey item : items) {
                            deleteAdapter.bind(_stmt, item);
                            _stmt.o00O0O0();
                        }
                    } finally {
                        deleteAdapter.o0o00o(_stmt);
                    }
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
        final o000oooO_2 _statement = o000oooO_2.oOO00oo0(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 159), 1);
        int _argIndex = 1;
        _statement.oooOO00O(_argIndex, rowKey);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            int _cursorIndexOfCachedPosition = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 107));
            int _cursorIndexOfRowKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 69));
            int _cursorIndexOfSlot = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oO000oOO(_cursor, app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 226));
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
    public Object insertItems(final ItemKey[] items,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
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
        final o000oooO_2 _statement = o000oooO_2.oOO00oo0(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 205), 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
                final SupportSQLiteStatement _stmt = clearStatement.ooOO0();
                database.beginTransaction();
                try {
                    _stmt.o00O0O0();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.o0o00o(_stmt);
                }
            }
        }, continuation);
    }
}
