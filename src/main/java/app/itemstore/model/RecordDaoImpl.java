package app.itemstore.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import oO0ooO.oo0o0OOo.o000oooO_2;
import oO0ooO.oo0o0OOo.o0OO0O0O_2;
import oO0ooO.oo0o0OOo.o0oo0OO0_2;
import oO0ooO.oo0o0OOo.oO0oooo_2;
import oO0ooO.oo0o0OOo.oOO00oo0_2;
import oO0ooO.oo0o0OOo.oOoOOOO0_2;
import oO0ooO.oo0o0OOo.oOoOo0o.oOoo00oO;

import oO0ooO.oOoOo0o.ooOO0.o0OoOoO;

import oOO00O0o.o00O0O0_2;
import oOO00O0o.oOO00O0o.oOoOo;

public final class RecordDaoImpl implements ItemDao {
    public final oO0oooo_2 database;

    public final o0OO0O0O_2<ItemKey> insertAdapter;

    public final oOoOOOO0_2<ItemKey> deleteAdapter;

    public final o0oo0OO0_2 clearStatement;

    public RecordDaoImpl(oO0oooo_2 database) {
        this.database = database;
        insertAdapter = new o0OO0O0O_2<ItemKey>(database) {
            @Override
            public String oOoo00oO() {
                return app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 95);
            }

            @Override
            public void oOoOo(o0OoOoO statement, ItemKey item) {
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
            public String oOoo00oO() {
                return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 222);
            }

            @Override
            public void oOoOo(o0OoOoO statement, ItemKey item) {
                if (item.cachedPosition == null) {
                    statement.oO0ooO0O(1);
                } else {
                    statement.oooOO00O(1, item.cachedPosition);
                }
            }
        };
        clearStatement = new o0oo0OO0_2(database) {
            @Override
            public String oOoo00oO() {
                // decoded value is not used
                app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(new byte[]{}, 43);
                String query2 = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 205);
                return query2;
            }
        };
    }

    @Override
    public Object delete(final ItemKey[] items,
            oOoOo<? super o00O0O0_2> continuation) {
        return oOO00oo0_2.ooOO0(database, true, new Callable<o00O0O0_2>() {
            @Override
            public o00O0O0_2 call() throws Exception {
                database.beginTransaction();
                try {
                    final o0OoOoO _stmt = deleteAdapter.ooOO0();
                    try {
                        for (ItemKey item : items) {
                            deleteAdapter.oOoOo(_stmt, item);
                            _stmt.o00O0O0();
                        }
                    } finally {
                        deleteAdapter.o0o00o(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return o00O0O0_2.ooOO0;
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
        Cursor _cursor = oOoo00oO.query(database, _statement, false, null);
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
            oOoOo<? super o00O0O0_2> continuation) {
        return oOO00oo0_2.ooOO0(database, true, new Callable<o00O0O0_2>() {
            @Override
            public o00O0O0_2 call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return o00O0O0_2.ooOO0;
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
        Cursor _cursor = oOoo00oO.query(database, _statement, false, null);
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
    public Object clearItems(oOoOo<? super o00O0O0_2> continuation) {
        return oOO00oo0_2.ooOO0(database, true, new Callable<o00O0O0_2>() {
            @Override
            public o00O0O0_2 call() throws Exception {
                final o0OoOoO _stmt = clearStatement.ooOO0();
                database.beginTransaction();
                try {
                    _stmt.o00O0O0();
                    database.setTransactionSuccessful();
                    return o00O0O0_2.ooOO0;
                } finally {
                    database.endTransaction();
                    clearStatement.o0o00o(_stmt);
                }
            }
        }, continuation);
    }
}
